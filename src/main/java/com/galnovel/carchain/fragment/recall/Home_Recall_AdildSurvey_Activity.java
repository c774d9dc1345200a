/*
 * A screen with three radio buttons, an image view and a text box whose length is capped at 50
 * characters with a live counter. ButterKnife fills the @BindView fields from the layout returned
 * by getLayoutId, and initViews then attaches the watcher that updates the counter and trims input
 * past the limit.
 */
package com.galnovel.carchain.fragment.recall;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.httputlis.CarScoreService;

public class Home_Recall_AdildSurvey_Activity extends BaseActivity {

    @BindView(R.id.home_recall_adidsurvey_colse)
    ImageView homeRecallAdidsurveyColse;
    @BindView(R.id.home_recall_adildsurvey_are)
    RadioButton homeRecallAdildsurveyAre;
    @BindView(R.id.home_recall_adildsurvey_no)
    RadioButton homeRecallAdildsurveyNo;
    @BindView(R.id.home_recall_adildsurvey_inobservation)
    RadioButton homeRecallAdildsurveyInobservation;
    @BindView(R.id.home_recall_adildsurvey_edittext)
    EditText homeRecallAdildsurveyEdittext;
    @BindView(R.id.home_recall_adildsurvey_text)
    TextView homeRecallAdildsurveyText;
    @Override
    protected int getLayoutId() {
        return R.layout.home_recall_adildsurvey;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        new CarScoreService();
        homeRecallAdildsurveyEdittext.addTextChangedListener(textWatcher);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs here after super.onCreate and also in initViews; each call looks
        // the same views up again and reassigns the fields.
        ButterKnife.bind(this);
    }
    /**
     * Created along with the instance, so it already exists when initViews registers it. lastText
     * holds the sequence passed to onTextChanged, which Android calls before afterTextChanged for
     * the same edit, so it is set by the time its length is read.
     */
    TextWatcher textWatcher = new TextWatcher() {
        private int selectionStart;
        private int selectionEnd;
        private CharSequence lastText;

        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            lastText = s;
        }

        @Override public void afterTextChanged(Editable s) {
            selectionStart = homeRecallAdildsurveyEdittext.getSelectionStart();
            selectionEnd = homeRecallAdildsurveyEdittext.getSelectionEnd();
            // The counter shows the current length, so 12 characters give "12/50".
            homeRecallAdildsurveyText.setText(lastText.length()+"/50");
            // Past 50 characters, the character before the cursor is removed. Typing a 51st
            // character at the end leaves the cursor at 51, so delete(50, 51) drops it, and then
            // the text is written back and the cursor moved to the saved start.
            if (lastText.length() > 50) {
                Toast.makeText(Home_Recall_AdildSurvey_Activity.this,"你输入的字数已经超过了限制！",Toast.LENGTH_SHORT).show();
                s.delete(selectionStart - 1,selectionEnd);
                int tempSelection = selectionStart;
                homeRecallAdildsurveyEdittext.setText(s);
                homeRecallAdildsurveyEdittext.setSelection(tempSelection);
            }
        }
    };
}
