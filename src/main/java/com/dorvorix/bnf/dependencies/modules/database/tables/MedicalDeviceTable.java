package com.dorvorix.bnf.dependencies.modules.database.tables;

import java.util.List;

/**
 * Holds an id, a title and a list of Pot. The id starts empty and title and potContent start null.
 */
public class MedicalDeviceTable {

    private String id = "";

    private String title;


    private List<Pot> potContent;


    /**
     * Gets id
     *
     * @return Value of id
     */
    public String getId() {
        return id;
    }

    /**
     * Gets potContent
     *
     * @return Value of potContent
     */
    public List getPotContent() {
        return potContent;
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
     * Sets new potContent
     *
     * @param potContent New value of potContent
     */
    public void setPotContent(List potContent) {
        // Keeps the caller's list rather than a copy. Its elements are not checked to be Pot.
        this.potContent = potContent;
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
