/*
 * Immutable event carrying a search keyword and a numeric search type, both fixed by the
 * constructor.
 */
package com.galnovel.carchain.soso;

public class SearchEvent {
    private String keyWord;
    private int type;
    public SearchEvent(String query, int search_type) {
        this.keyWord=query;
        this.type=search_type;
    }
    public String getKeyWord() {
        return keyWord;
    }

    public int getType() {
        return type;
    }
}
