package com.dorvorix.bnf.dependencies.modules.database.tables;

import java.util.List;

/**
 * General information keyed by drugId, which starts as an empty string. Title and information
 * start null.
 */
public class GeneralInfoTable {

    private String drugId = "";


    private String title;


    private List<Information> information;


    /**
     * Gets drugId
     *
     * @return Value of drugId
     */
    public String getDrugId() {
        return drugId;
    }

    /**
     * Gets information
     *
     * @return Value of information
     */
    public List<Information> getInformation() {
        return information;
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
     * Sets new drugId
     *
     * @param drugId New value of drugId
     */
    public void setDrugId(String drugId) {
        this.drugId = drugId;
    }

    /**
     * Sets new information
     *
     * @param information New value of information
     */
    public void setInformation(List information) {
        // Keeps the caller's list rather than a copy. Its elements are not checked to be
        // Information.
        this.information = information;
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
