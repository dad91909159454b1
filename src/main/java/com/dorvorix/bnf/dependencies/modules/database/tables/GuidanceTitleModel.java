package com.dorvorix.bnf.dependencies.modules.database.tables;

/**
 * Holds only id and title. The id starts as an empty string and the title starts null.
 */
public class GuidanceTitleModel {

    private String id = "";


    private String title;


    /**
     * Gets id
     *
     * @return Value of id
     */
    public String getId() {
        return id;
    }

    /**
     * Gets title
     *
     * @return Value of title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets new id
     *
     * @param id New value of id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sets new title
     *
     * @param title New value of title
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
