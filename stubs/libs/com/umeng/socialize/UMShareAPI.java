// Stand-in for Umeng share's UMShareAPI (SDK not served by any registry).
// Plain stand-in: no third-party share clients exist here, so results and release need no work.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    /**
     * Would hand a share client's activity result to the pending share; there is none here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
