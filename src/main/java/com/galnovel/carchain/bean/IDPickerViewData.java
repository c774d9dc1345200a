/*
 * Declares a single-method interface; every implementing class must supply a String through
 * getPickerViewText.
 */
package com.galnovel.carchain.bean;

public interface IDPickerViewData {
    /**
     * 需要在PickerView对象中显示的字符串
     */
    String getPickerViewText();
}
