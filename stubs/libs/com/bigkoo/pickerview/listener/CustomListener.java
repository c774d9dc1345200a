// Stand-in for Android-PickerView (not served by any registry): set up the picker's custom layout
// (its confirm and cancel views) once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
