package com.dorvorix.bnf.dependencies.modules.database.tables;

import com.dorvorix.bnf.repository.bnfDataModel.Regimens;

import java.util.List;

/**
 * Not Parcelable. It holds an int id, a title, a country and a list of Regimens from the
 * repository model package.
 */
public class MalariaTable {

    private int id;


    private String title;


    private String country;


    /**
     * Starts null. setRegimensList keeps the caller's list rather than a copy and does not check
     * element types.
     */
    private List<Regimens> regimensList;


    /**
     * Gets country
     *
     * @return Value of country
     */
    public String getCountry() {
        return country;
    }

    /**
     * Gets id
     *
     * @return Value of id
     */
    public int getId() {
        return id;
    }

    /**
     * Gets regimensList
     *
     * @return Value of regimensList
     */
    public List getRegimensList() {
        return regimensList;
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
     * Sets new country
     *
     * @param country New value of country
     */
    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Sets new id
     *
     * @param id New value of id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Sets new regimensList
     *
     * @param regimensList New value of regimensList
     */
    public void setRegimensList(List regimensList) {
        this.regimensList = regimensList;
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
