/*
 * Same activity base as its parent, except the status bar is made translucent instead of using the
 * default setup.
 */
package com.galnovel.carchain.base;

import android.view.View;

import com.galnovel.carchain.utils.TranslucentStatusUtil;

public abstract class BaseActivity2 extends BaseActivity implements View.OnClickListener {


    @Override
    protected void initStatusBar() {
        TranslucentStatusUtil.setTranslucentStatus(this);
    }
}
