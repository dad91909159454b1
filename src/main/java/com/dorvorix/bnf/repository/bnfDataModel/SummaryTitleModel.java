/*
 * Filled through its setters. The empty-string default holds only until setId runs, and
 * setId(null) replaces it with null.
 */
package com.dorvorix.bnf.repository.bnfDataModel;

/**
 * Id and title of one summary_table row (summary_id, summary_title). The id starts as an empty
 * string and the title starts null.
 */
public class SummaryTitleModel {

    private String id = "";

    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
