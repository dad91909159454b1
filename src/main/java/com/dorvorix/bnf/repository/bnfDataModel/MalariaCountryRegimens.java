/*
 * Pairs a country name with its list of regimens. The list starts as an empty ArrayList, so
 * getRegimensList is non-null until a setter stores null.
 */
package com.dorvorix.bnf.repository.bnfDataModel;

import java.util.ArrayList;
import java.util.List;

public class MalariaCountryRegimens {

    private String country;
    private List <Regimens> regimensList = new ArrayList<> ();

    public String getCountry() {
        return country;
    }

    public List getRegimensList() {
        return regimensList;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Replaces the list reference without copying it, and the raw type lets any element type
     * through.
     */
    public void setRegimensList(List regimensList) {
        this.regimensList = regimensList;
    }
}
