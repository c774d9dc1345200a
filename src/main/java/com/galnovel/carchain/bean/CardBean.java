/*
 * Wraps a status code and one card record with id, name, card number and first issue date, all
 * read-only; the date is a string, so any date comparison needs parsing first.
 */
package com.galnovel.carchain.bean;

public class CardBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String cards_number;
        private String date_of_first_issue;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCards_number() {
            return cards_number;
        }

        public String getDate_of_first_issue() {
            return date_of_first_issue;
        }
    }
}
