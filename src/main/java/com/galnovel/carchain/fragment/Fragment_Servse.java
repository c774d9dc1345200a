/*
 * A fragment with an empty page that keeps the hosting MainActivity in a static field shared by
 * every instance. newInstance and onAttach write that field. onDetach clears it only when the
 * detaching fragment's own activity is finishing or being recreated for a configuration change.
 */
package com.galnovel.carchain.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.galnovel.carchain.MainActivity;
import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseFragment;

public class Fragment_Servse extends BaseFragment {
    public static MainActivity mainActivity;
    /**
     * str is stored under "part1" in the arguments. mainActivity is static, so every instance sees
     * the activity most recently passed in or attached.
     */
    public static Fragment_Servse newInstance(String str,MainActivity mainActivity2){
        Fragment_Servse fragment_servse = new Fragment_Servse();
        Bundle bundle = new Bundle();
        bundle.putString("part1",str);
        fragment_servse.setArguments(bundle);
        mainActivity = mainActivity2;
        return fragment_servse;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that is not a MainActivity leaves the earlier reference in place.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void onDetach() {
        // The identity check stops an older activity, as it detaches, from clearing a reference
        // that already points to a different, newer MainActivity.
        if (mainActivity != null && mainActivity == getActivity()
                && (mainActivity.isFinishing() || mainActivity.isChangingConfigurations())) {
            mainActivity = null;
        }
        super.onDetach();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_servse;
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
