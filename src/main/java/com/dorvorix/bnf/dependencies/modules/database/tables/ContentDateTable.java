package com.dorvorix.bnf.dependencies.modules.database.tables;

public class ContentDateTable {
    /**
     * The date is kept as a String and starts empty. No format is checked here.
     */
    private String date = "";

    /**
     * Gets date
     *
     * @return Value of date
     */
    public String getDate() {
        return date;
    }

    /**
     * Sets new date
     *
     * @param date New value of date
     */
    public void setDate(String date) {
        this.date = date;
    }
}
