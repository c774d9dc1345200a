package com.galnovel.carchain.bean;

/**
 * Selectable option with an id, a reason type and text. Unlike the response models it has setters,
 * so its selection and text can change after creation.
 */
public class OptionBean {

    /**
     * The id has no setter and stays 0 unless set by reflection.
     */
    private int id;
    private int reason_typ;
    private String content;
    /**
     * Defaults to false, so a new option starts unselected.
     */
    private boolean selected;
    private String otherString;

    public int getId() {
        return id;
    }

    public int getReason_typ() {
        return reason_typ;
    }

    public void setReason_typ(int reason_typ) {
        this.reason_typ = reason_typ;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getOtherString() {
        return otherString;
    }

    public void setOtherString(String otherString) {
        this.otherString = otherString;
    }
}
