/*
 * Pairs a title with a list of per-country regimens. The list starts empty rather than null.
 */
package com.dorvorix.bnf.repository.bnfDataModel;

import java.util.ArrayList;
import java.util.List;

public class MalariaRegimens {


    private String title;
    private List <MalariaCountryRegimens> malariaCountryRegimensList = new ArrayList<> ();

    public List<MalariaCountryRegimens> getMalariaCountryRegimensList() {
        return malariaCountryRegimensList;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Replaces the reference with the given raw List without copying it, so later changes by the
     * caller show through the getter.
     */
    public void setMalariaCountryRegimensList(List malariaCountryRegimensList) {
        this.malariaCountryRegimensList = malariaCountryRegimensList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
