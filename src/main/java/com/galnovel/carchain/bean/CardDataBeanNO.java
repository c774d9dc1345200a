/*
 * Same region record and PickerView item as CardDataBean, with the same twelve fields,
 * constructors and accessors. It has no toString override, so printing it gives the default Object
 * text.
 */
package com.galnovel.carchain.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class CardDataBeanNO implements IPickerViewData {

    /**
     * A boxed Long, so it may be null; the other numeric fields are ints that default to 0.
     */
    private Long _id;
    private int ID;
    private String Name;
    /**
     * Stored as given; nothing here looks up or checks the record it names.
     */
    private int ParentId;
    private String ShortName;
    private int LevelType;
    private String CityCode;
    private String ZipCode;
    private String MergerName;
    /**
     * lng and Lat are Strings, so numeric use requires parsing outside this class.
     */
    private String lng;
    private String Lat;
    private String Pinyin;

    /**
     * Each argument is assigned to the field of the same name, in declaration order.
     */
    public CardDataBeanNO(Long _id, int ID, String Name, int ParentId, String ShortName,
                             int LevelType, String CityCode, String ZipCode, String MergerName, String lng, String Lat, String Pinyin) {
        this._id = _id;
        this.ID = ID;
        this.Name = Name;
        this.ParentId = ParentId;
        this.ShortName = ShortName;
        this.LevelType = LevelType;
        this.CityCode = CityCode;
        this.ZipCode = ZipCode;
        this.MergerName = MergerName;
        this.lng = lng;
        this.Lat = Lat;
        this.Pinyin = Pinyin;
    }

    /**
     * Leaves every field at its default until setters run.
     */
    public CardDataBeanNO() {
    }



    @Override
    public String getPickerViewText() {
        // Name is the only text the picker shows, and a null Name is passed through unchanged.
        return Name;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int ParentId) {
        this.ParentId = ParentId;
    }

    public String getShortName() {
        return ShortName;
    }

    public void setShortName(String ShortName) {
        this.ShortName = ShortName;
    }

    public int getLevelType() {
        return LevelType;
    }

    public void setLevelType(int LevelType) {
        this.LevelType = LevelType;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String CityCode) {
        this.CityCode = CityCode;
    }

    public String getZipCode() {
        return ZipCode;
    }

    public void setZipCode(String ZipCode) {
        this.ZipCode = ZipCode;
    }

    public String getMergerName() {
        return MergerName;
    }

    public void setMergerName(String MergerName) {
        this.MergerName = MergerName;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String Lat) {
        this.Lat = Lat;
    }

    public String getPinyin() {
        return Pinyin;
    }

    public void setPinyin(String Pinyin) {
        this.Pinyin = Pinyin;
    }

}
