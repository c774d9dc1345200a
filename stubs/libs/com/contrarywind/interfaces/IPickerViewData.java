// Stand-in for Android-PickerView (not served by any registry): an option that gives the text the
// options picker shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
