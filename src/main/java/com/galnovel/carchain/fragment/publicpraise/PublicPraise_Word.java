/*
 * Collects a ten-part rating and a free-text review for one series and sends them to the server.
 * Each of the ten rows has a star bar and a seek bar that drive each other. Choosing stars moves
 * the seek bar, and every seek bar change redraws the stars and stores a 1 to 5 score in
 * preferences under the row's key, X1 to X10. The scores that a submit sends are read only from
 * those keys, and onCreate and onDestroy reset all of them to 1. Submitting reads the ten keys,
 * the stored user id and the series id from the launching intent, then calls submitScore, which
 * closes the screen when the reply has status 200.
 */
package com.galnovel.carchain.fragment.publicpraise;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity2;
import com.galnovel.carchain.bean.SeriesScoreBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.LogUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.view.cbratingview.CBRatingBar;
import com.umeng.analytics.MobclickAgent;

import rx.functions.Action1;

/**
 * A row's score moves from its star bar to its seek bar, from there into preferences, and from
 * preferences into the request. Changing the conversion in any one listener therefore changes what
 * is submitted.
 */
public class PublicPraise_Word extends BaseActivity2 {

    /**
     * Back view: widgetClick finishes the activity when it is clicked, without submitting
     * anything.
     */
    @BindView(R.id.publicpraise_word_berak)
    ImageView publicpraiseWordBerak;
    /**
     * Row 1's views. Rows 2 to 10 below follow the same pattern of text, star bar and seek bar,
     * and row n's score is stored under key Xn.
     */
    @BindView(R.id.publicpraise_word_text1)
    TextView publicpraiseWordText1;
    @BindView(R.id.publicpraise_retingbar1)
    CBRatingBar publicpraiseRetingbar1;
    @BindView(R.id.progress1)
    SeekBar progress1;
    @BindView(R.id.publicpraise_word_text2)
    TextView publicpraiseWordText2;
    @BindView(R.id.publicpraise_retingbar2)
    CBRatingBar publicpraiseRetingbar2;
    @BindView(R.id.progress2)
    SeekBar progress2;
    @BindView(R.id.publicpraise_word_text3)
    TextView publicpraiseWordText3;
    @BindView(R.id.publicpraise_retingbar3)
    CBRatingBar publicpraiseRetingbar3;
    @BindView(R.id.progress3)
    SeekBar progress3;
    @BindView(R.id.publicpraise_word_text4)
    TextView publicpraiseWordText4;
    @BindView(R.id.publicpraise_retingbar4)
    CBRatingBar publicpraiseRetingbar4;
    @BindView(R.id.progress4)
    SeekBar progress4;
    @BindView(R.id.publicpraise_word_text5)
    TextView publicpraiseWordText5;
    @BindView(R.id.publicpraise_retingbar5)
    CBRatingBar publicpraiseRetingbar5;
    @BindView(R.id.progress5)
    SeekBar progress5;
    @BindView(R.id.publicpraise_word_text6)
    TextView publicpraiseWordText6;
    @BindView(R.id.publicpraise_retingbar6)
    CBRatingBar publicpraiseRetingbar6;
    @BindView(R.id.progress6)
    SeekBar progress6;
    @BindView(R.id.publicpraise_word_text7)
    TextView publicpraiseWordText7;
    @BindView(R.id.publicpraise_retingbar7)
    CBRatingBar publicpraiseRetingbar7;
    @BindView(R.id.progress7)
    SeekBar progress7;
    @BindView(R.id.publicpraise_word_text8)
    TextView publicpraiseWordText8;
    @BindView(R.id.publicpraise_retingbar8)
    CBRatingBar publicpraiseRetingbar8;
    @BindView(R.id.progress8)
    SeekBar progress8;
    @BindView(R.id.publicpraise_word_text9)
    TextView publicpraiseWordText9;
    @BindView(R.id.publicpraise_retingbar9)
    CBRatingBar publicpraiseRetingbar9;
    @BindView(R.id.progress9)
    SeekBar progress9;
    @BindView(R.id.publicpraise_word_text10)
    TextView publicpraiseWordText10;
    @BindView(R.id.publicpraise_retingbar10)
    CBRatingBar publicpraiseRetingbar10;
    @BindView(R.id.progress10)
    SeekBar progress10;
    /**
     * Its text is sent unchanged as the word argument of submitScore, so an empty field sends an
     * empty string.
     */
    @BindView(R.id.publicpraise_word_edittext)
    EditText publicpraiseWordEdittext;
    /**
     * Submit view: when it is clicked, widgetClick reads the ten stored scores and calls
     * submitScore.
     */
    @BindView(R.id.publicpraise_word_tijiao)
    TextView publicpraiseWordTijiao;

    /**
     * Created in initViews, and submitScore is the only place that uses it.
     */
    private ApiRepository httpClient;

    private float pendingScoreA, pendingScoreB;
    /**
     * The series id as text, from the intent extra series_id. widgetClick converts it to an int
     * only when the user submits.
     */
    private String seriesId;


    @Override
    protected int getLayoutId() {
        return R.layout.publicpraise_word;

    }

    @Override
    protected void initViews() {
        // The views are bound here before initRatingBars uses them. The rating and seek bar fields
        // are null until this call.
        ButterKnife.bind(this);
        // A new repository for each activity instance. Its only call here is searchSeries, made in
        // submitScore.
        httpClient = new ApiRepository();
        // Read once here and not checked until submit, where Integer.valueOf parses it.
        seriesId = getIntent().getStringExtra("series_id");
        // This is the only place the star bar and seek bar listeners are set, so it has to run
        // after the views are bound.
        initRatingBars();
    }


    /**
     * Sets up all ten rows the same way: it styles each star bar, then adds two listeners that tie
     * the bar to its seek bar. Stars map to seek bar progress as stars times 200, so 1 gives 200
     * and 5 gives 1000. Seek bar progress maps back to star bar progress as progress divided by
     * 10, so 1000 gives 100 and 200 gives 20, which is the star bar's starting progress.
     */
    private void initRatingBars() {
        // Five stars with no spacing and no stroke. Touch is enabled so the user can pick stars,
        // and the two parsed colors are used for the empty and the covered parts. The starting
        // progress of 20 agrees with the 1 that onCreate stores in X1.
        publicpraiseRetingbar1.setStarCount(5).useDefaultStyle().setStarSpacing(0).setProgress(20.0F).setTouchable(true).setStrokeEnabled(false)
                .setFillColor(Color.parseColor("#EBEBEB"))
                .setCoverColor(Color.parseColor("#EE0D0D"));
        // Turns the picked star count into seek bar progress. SeekBar.setProgress calls the seek
        // bar's onProgressChanged when the value changes, so picking stars also stores the score
        // through the listener below. Picking the count the seek bar already shows causes no
        // callback, and the stored score stays as it was.
        publicpraiseRetingbar1.setOnRatingChangeListener(new CBRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(int starCount) {
                // Every branch sets starCount * 200, so 3 stars gives 600. A count outside 1 to 5,
                // such as 0, matches no branch, and the seek bar keeps its value.
                if (starCount == 1) {
                    progress1.setProgress(starCount * 200);

                } else if (starCount == 2) {
                    progress1.setProgress(starCount * 200);

                } else if (starCount == 3) {
                    progress1.setProgress(starCount * 200);

                } else if (starCount == 4) {
                    progress1.setProgress(starCount * 200);

                } else if (starCount == 5) {
                    progress1.setProgress(starCount * 200);

                }

            }
        });
        // Runs both for user drags and for the setProgress calls above, since fromUser is not
        // checked. In both cases it updates the stars and the stored score.
        progress1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // progress / 10 is integer division done before the cast, so 599 gives 59, not
                // 59.9, and the star bar moves in whole units.
                publicpraiseRetingbar1.setProgress((float) (progress / 10));
                // The stored score is progress / 200 rounded to the nearest star and kept within
                // 1 to 5: 600 gives 3, 599 gives 3, and anything below 300 gives 1. Picking stars
                // and dragging the seek bar both store 1 to 5.
                SpUtils.putInt(PublicPraise_Word.this, "X1", Math.max(1, Math.min(5, Math.round(progress / 200f))));
            }

            // Left empty because the interface requires it; all updates happen in
            // onProgressChanged.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Rows 2 to 10 repeat row 1's setup, each with its own star bar, seek bar and preference
        // key.
        publicpraiseRetingbar2.setStarCount(5).useDefaultStyle().setStarSpacing(0).setProgress(20.0F).setTouchable(true).setStrokeEnabled(false)
                .setFillColor(Color.parseColor("#EBEBEB"))
                .setCoverColor(Color.parseColor("#EE0D0D"));
        publicpraiseRetingbar2.setOnRatingChangeListener(new CBRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(int starCount) {
                if (starCount == 1) {
                    progress2.setProgress(starCount * 200);
                } else if (starCount == 2) {
                    progress2.setProgress(starCount * 200);

                } else if (starCount == 3) {
                    progress2.setProgress(starCount * 200);

                } else if (starCount == 4) {
                    progress2.setProgress(starCount * 200);

                } else if (starCount == 5) {
                    progress2.setProgress(starCount * 200);

                }

            }
        });
        progress2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                publicpraiseRetingbar2.setProgress((float) (progress / 10));
                // The same rounding as row 1: progress 400 stores 2.
                SpUtils.putInt(PublicPraise_Word.this, "X2", Math.max(1, Math.min(5, Math.round(progress / 200f))));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        publicpraiseRetingbar3.setStarCount(5).useDefaultStyle().setStarSpacing(0).setProgress(20.0F).setTouchable(true).setStrokeEnabled(false)
                .setFillColor(Color.parseColor("#EBEBEB"))
                .setCoverColor(Color.parseColor("#EE0D0D"));
        publicpraiseRetingbar3.setOnRatingChangeListener(new CBRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(int starCount) {
                if (starCount == 1) {
                    progress3.setProgress(starCount * 200);
                } else if (starCount == 2) {
                    progress3.setProgress(starCount * 200);

                } else if (starCount == 3) {
                    progress3.setProgress(starCount * 200);

                } else if (starCount == 4) {
                    progress3.setProgress(starCount * 200);

                } else if (starCount == 5) {
                    progress3.setProgress(starCount * 200);

                }

            }
        });
        progress3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                publicpraiseRetingbar3.setProgress((float) (progress / 10));
                // Row 3 also logs the raw progress and progress / 200 before it stores the score.
                // The logging has no effect on the value stored.
                Log.i("sssssssssss", progress + "");
                float i = progress / 200f;
                float ii = i + i;
                Log.i("ssssssssss1", i + "");
                // The stored value matches the other rows, progress / 200 rounded. The float
                // values above are only logged.
                SpUtils.putInt(PublicPraise_Word.this, "X3", Math.max(1, Math.min(5, Math.round(progress / 200f))));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        publicpraiseRetingbar4.setStarCount(5).useDefaultStyle().setStarSpacing(0).setProgress(20.0F).setTouchable(true).setStrokeEnabled(false)
                .setFillColor(Color.parseColor("#EBEBEB"))
                .setCoverColor(Color.parseColor("#EE0D0D"));
        publicpraiseRetingbar4.setOnRatingChangeListener(new CBRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(int starCount) {
                if (starCount == 1) {
                    progress4.setProgress(starCount * 200);

                } else if (starCount == 2) {
                    progress4.setProgress(starCount * 200);

                } else if (starCount == 3) {
                    progress4.setProgress(starCount * 200);

                } else if (starCount == 4) {
                    progress4.setProgress(starCount * 200);

                } else if (starCount == 5) {
                    progress4.setProgress(starCount * 200);

                }
            }
        });
        progress4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                publicpraiseRetingbar4.setProgress((float) (progress / 10));
                // Rows 4 to 10 store their scores without logging, using the same rounding and
                // clamping, each under its own key.
                SpUtils.putInt(PublicPraise_Word.this, "X4", Math.max(1, Math.min(5, Math.round(progress / 200f))));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        publicpraiseRetingbar5.setStarCount(5).useDefaultStyle().setStarSpacing(0).setProgress(20.0F).setTouchable(true).setStrokeEnabled(false)
                .setFillColor(Color.parseColor("#EBEBEB"))
                .setCoverColor(Color.parseColor("#EE0D0D"));
        publicpraiseRetingbar5.setOnRatingChangeListener(new CBRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(int starCount) {
                if (starCount == 1) {
                    progress5.setProgress(starCount * 200);
                } else if (starCount == 2) {
                    progress5.setProgress(starCount * 200);

                } else if (starCount == 3) {
                    progress5.setProgress(starCount * 200);

                } else if (starCount == 4) {
                    progress5.setProgress(starCount * 200);

                } else if (starCount == 5) {
                    progress5.setProgress(starCount * 200);

                }
            }
        });
        progress5.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                publicpraiseRetingbar5.setProgress((float) (progress / 10));
                SpUtils.putInt(PublicPraise_Word.this, "X5", Math.max(1, Math.min(5, Math.round(progress / 200f))));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        publicpraiseRetingbar6.setStarCount(5).useDefaultStyle().setStarSpacing(0).setProgress(20.0F).setTouchable(true).setStrokeEnabled(false)
                .setFillColor(Color.parseColor("#EBEBEB"))
                .setCoverColor(Color.parseColor("#EE0D0D"));
        publicpraiseRetingbar6.setOnRatingChangeListener(new CBRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(int starCount) {
                if (starCount == 1) {
                    progress6.setProgress(starCount * 200);

                } else if (starCount == 2) {
                    progress6.setProgress(starCount * 200);

                } else if (starCount == 3) {
                    progress6.setProgress(starCount * 200);

                } else if (starCount == 4) {
                    progress6.setProgress(starCount * 200);

                } else if (starCount == 5) {
                    progress6.setProgress(starCount * 200);

                }
            }
        });
        progress6.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                publicpraiseRetingbar6.setProgress((float) (progress / 10));
                SpUtils.putInt(PublicPraise_Word.this, "X6", Math.max(1, Math.min(5, Math.round(progress / 200f))));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        publicpraiseRetingbar7.setStarCount(5).useDefaultStyle().setStarSpacing(0).setProgress(20.0F).setTouchable(true).setStrokeEnabled(false)
                .setFillColor(Color.parseColor("#EBEBEB"))
                .setCoverColor(Color.parseColor("#EE0D0D"));
        publicpraiseRetingbar7.setOnRatingChangeListener(new CBRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(int starCount) {
                if (starCount == 1) {
                    progress7.setProgress(starCount * 200);

                } else if (starCount == 2) {
                    progress7.setProgress(starCount * 200);

                } else if (starCount == 3) {
                    progress7.setProgress(starCount * 200);

                } else if (starCount == 4) {
                    progress7.setProgress(starCount * 200);

                } else if (starCount == 5) {
                    progress7.setProgress(starCount * 200);

                }
            }
        });
        progress7.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                publicpraiseRetingbar7.setProgress((float) (progress / 10));
                SpUtils.putInt(PublicPraise_Word.this, "X7", Math.max(1, Math.min(5, Math.round(progress / 200f))));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        publicpraiseRetingbar8.setStarCount(5).useDefaultStyle().setStarSpacing(0).setProgress(20.0F).setTouchable(true).setStrokeEnabled(false)
                .setFillColor(Color.parseColor("#EBEBEB"))
                .setCoverColor(Color.parseColor("#EE0D0D"));
        publicpraiseRetingbar8.setOnRatingChangeListener(new CBRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(int starCount) {
                if (starCount == 1) {
                    progress8.setProgress(starCount * 200);

                } else if (starCount == 2) {
                    progress8.setProgress(starCount * 200);

                } else if (starCount == 3) {
                    progress8.setProgress(starCount * 200);

                } else if (starCount == 4) {
                    progress8.setProgress(starCount * 200);

                } else if (starCount == 5) {
                    progress8.setProgress(starCount * 200);

                }
            }
        });
        progress8.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                publicpraiseRetingbar8.setProgress((float) (progress / 10));
                SpUtils.putInt(PublicPraise_Word.this, "X8", Math.max(1, Math.min(5, Math.round(progress / 200f))));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        publicpraiseRetingbar9.setStarCount(5).useDefaultStyle().setStarSpacing(0).setProgress(20.0F).setTouchable(true).setStrokeEnabled(false)
                .setFillColor(Color.parseColor("#EBEBEB"))
                .setCoverColor(Color.parseColor("#EE0D0D"));
        publicpraiseRetingbar9.setOnRatingChangeListener(new CBRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(int starCount) {
                if (starCount == 1) {
                    progress9.setProgress(starCount * 200);

                } else if (starCount == 2) {
                    progress9.setProgress(starCount * 200);

                } else if (starCount == 3) {
                    progress9.setProgress(starCount * 200);

                } else if (starCount == 4) {
                    progress9.setProgress(starCount * 200);

                } else if (starCount == 5) {
                    progress9.setProgress(starCount * 200);

                }
            }
        });
        progress9.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                publicpraiseRetingbar9.setProgress((float) (progress / 10));
                SpUtils.putInt(PublicPraise_Word.this, "X9", Math.max(1, Math.min(5, Math.round(progress / 200f))));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        publicpraiseRetingbar10.setStarCount(5).useDefaultStyle().setStarSpacing(0).setProgress(20.0F).setTouchable(true).setStrokeEnabled(false)
                .setFillColor(Color.parseColor("#EBEBEB"))
                .setCoverColor(Color.parseColor("#EE0D0D"));
        publicpraiseRetingbar10.setOnRatingChangeListener(new CBRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(int starCount) {
                if (starCount == 1) {
                    progress10.setProgress(starCount * 200);

                } else if (starCount == 2) {
                    progress10.setProgress(starCount * 200);

                } else if (starCount == 3) {
                    progress10.setProgress(starCount * 200);

                } else if (starCount == 4) {
                    progress10.setProgress(starCount * 200);

                } else if (starCount == 5) {
                    progress10.setProgress(starCount * 200);

                }
            }
        });
        progress10.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Last row. Key X10 is read back as score10, the last score argument passed to
                // submitScore.
                publicpraiseRetingbar10.setProgress((float) (progress / 10));
                SpUtils.putInt(PublicPraise_Word.this, "X10", Math.max(1, Math.min(5, Math.round(progress / 200f))));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Registers the activity as the click listener on all twenty bars, the submit view and the
     * back view. widgetClick's switch has cases only for the back and submit ids, so a click on a
     * bar runs no case there. The bars change scores through the listeners set in initRatingBars
     * instead.
     */
    @Override
    protected void initData() {
        publicpraiseRetingbar1.setOnClickListener(this);
        publicpraiseRetingbar2.setOnClickListener(this);
        publicpraiseRetingbar3.setOnClickListener(this);
        publicpraiseRetingbar4.setOnClickListener(this);
        publicpraiseRetingbar5.setOnClickListener(this);
        publicpraiseRetingbar6.setOnClickListener(this);
        publicpraiseRetingbar7.setOnClickListener(this);
        publicpraiseRetingbar8.setOnClickListener(this);
        publicpraiseRetingbar9.setOnClickListener(this);
        publicpraiseRetingbar10.setOnClickListener(this);
        progress1.setOnClickListener(this);
        progress2.setOnClickListener(this);
        progress3.setOnClickListener(this);
        progress4.setOnClickListener(this);
        progress5.setOnClickListener(this);
        progress6.setOnClickListener(this);
        progress7.setOnClickListener(this);
        progress8.setOnClickListener(this);
        progress9.setOnClickListener(this);
        progress10.setOnClickListener(this);
        publicpraiseWordTijiao.setOnClickListener(this);
        publicpraiseWordBerak.setOnClickListener(this);
    }

    /**
     * Left empty because initRatingBars and initData set every listener this screen uses.
     */
    @Override
    protected void initListeners() {

    }

    /**
     * Dispatches on the clicked view's id: the back view closes the screen, the submit view sends
     * the ratings, and any other id does nothing.
     */
    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.publicpraise_word_berak:
                // Finishing leads to onDestroy, which puts 1 back into all ten keys, so the stars
                // picked here do not carry over to the next visit.
                finish();
                break;
            case R.id.publicpraise_word_tijiao:
                // The score is read back from preferences, not from the rating bars or seek bars.
                // A row shows only what its onProgressChanged last stored, or the 1 written by
                // onCreate.
                int score1 = SpUtils.getInt(PublicPraise_Word.this, "X1");
                int score2 = SpUtils.getInt(PublicPraise_Word.this, "X2");
                int score3 = SpUtils.getInt(PublicPraise_Word.this, "X3");
                int score4 = SpUtils.getInt(PublicPraise_Word.this, "X4");
                int score5 = SpUtils.getInt(PublicPraise_Word.this, "X5");
                int score6 = SpUtils.getInt(PublicPraise_Word.this, "X6");
                int score7 = SpUtils.getInt(PublicPraise_Word.this, "X7");
                int score8 = SpUtils.getInt(PublicPraise_Word.this, "X8");
                int score9 = SpUtils.getInt(PublicPraise_Word.this, "X9");
                int score10 = SpUtils.getInt(PublicPraise_Word.this, "X10");
                // The user id stored under user_id is sent exactly as read, with no check in this
                // method.
                int userId = SpUtils.getInt(PublicPraise_Word.this, "user_id");
                LogUtils.log("sssssssssssssssssss3", score1 + "");
                Log.i("sssssssssssssssssss3",seriesId);
                // score1 to score10 come from keys X1 to X10 in order and are passed as s1 to s10,
                // so the row order has to match the parameter order. Integer.valueOf throws
                // NumberFormatException if seriesId is null or not numeric, and then no request is
                // sent.
                submitScore(userId, Integer.valueOf(seriesId), score1, score2, score3, score4, score5, score6, score7, score8, score9, score10, publicpraiseWordEdittext.getText().toString());
                break;
        }
    }

    /**
     * Binds the views again after super.onCreate and then writes the starting scores. Because
     * these writes come after super.onCreate, they replace any value left in the keys from an
     * earlier visit before the user can touch a row.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The screen starts with 1 in all ten score keys, as every row shows one star.
        SpUtils.putInt(this, "X1", 1);
        SpUtils.putInt(this, "X2", 1);
        SpUtils.putInt(this, "X3", 1);
        SpUtils.putInt(this, "X4", 1);
        SpUtils.putInt(this, "X5", 1);
        SpUtils.putInt(this, "X6", 1);
        SpUtils.putInt(this, "X7", 1);
        SpUtils.putInt(this, "X8", 1);
        SpUtils.putInt(this, "X9", 1);
        SpUtils.putInt(this, "X10", 1);
    }

    /**
     * Reports the page as active to the analytics SDK. It is paired with the matching call in
     * onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Puts 1 back into all ten keys as the screen closes, matching what onCreate writes, so this
     * visit's scores are cleared from preferences.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SpUtils.putInt(PublicPraise_Word.this, "X1", 1);
        SpUtils.putInt(PublicPraise_Word.this, "X2", 1);
        SpUtils.putInt(PublicPraise_Word.this, "X3", 1);
        SpUtils.putInt(PublicPraise_Word.this, "X4", 1);
        SpUtils.putInt(PublicPraise_Word.this, "X5", 1);
        SpUtils.putInt(PublicPraise_Word.this, "X6", 1);
        SpUtils.putInt(PublicPraise_Word.this, "X7", 1);
        SpUtils.putInt(PublicPraise_Word.this, "X8", 1);
        SpUtils.putInt(PublicPraise_Word.this, "X9", 1);
        SpUtils.putInt(PublicPraise_Word.this, "X10", 1);
    }


    /**
     * Sends the scores and the text through searchSeries and handles the reply. The parameters s1
     * to s10 are passed in the same order, so row n's score must stay in position n. Success
     * depends on the reply's status field, not on the call completing. Status 200 logs the
     * analytics event, shows the server message and closes the screen. Any other status shows the
     * message and keeps the screen open.
     */
    public void submitScore(int userid, int id, int s1, int s2, int s3, int s4, int s5, int s6, int s7, int s8, int s9, int s10, String word) {
        // Request errors go to the shared ErrorHandler passed as the second subscribe argument;
        // only replies that arrive reach call.
        httpClient.searchSeries(userid, id, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, word)
                .subscribe(new Action1<SeriesScoreBean>() {
                    @Override
                    public void call(SeriesScoreBean seriesScoreBean) {
                        onScoreResult(seriesScoreBean);
                    }

                    public void onScoreResult(SeriesScoreBean  seriesScoreBean) {
                        // 200 is the only status treated as success. After finish, onDestroy
                        // resets the ten keys to 1.
                        if (seriesScoreBean.getStatus() == 200) {
                            MobclickAgent.onEvent(PublicPraise_Word.this, "PPSurveyClicks");
                            ToastUtils.show(seriesScoreBean.getMsg());
                            finish();
                        } else {
                            // Shows the server message and leaves the screen open with its stars
                            // and text unchanged, so the user can submit again.
                            ToastUtils.show(seriesScoreBean.getMsg());
                        }

                    }
                }, ErrorHandler.getInstance());
    }


}
