/*
 * Plain data holder pairing an int code with a label and a name through getters and setters;
 * toString prints only the name, with a prefix and a trailing newline.
 */
package com.galnovel.carchain;

public class NameItem {
    private int code;
    private String label;
    private String name;

    @Override
    public String toString() {
        return "name->" + name+"\n" ;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }
    public void setLabel(String label) {
        this.label = label;
    }
}
