package com.galnovel.carchain.widght;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog a screen shows while a request runs and dismisses afterwards.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }
}
