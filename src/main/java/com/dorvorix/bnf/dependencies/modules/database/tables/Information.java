/*
 * Holds a name and a value that callers read through two pairs of getters. There is only the
 * default constructor, so both fields stay null until setName and setValue run.
 */
package com.dorvorix.bnf.dependencies.modules.database.tables;

/**
 * One name/value pair of a drug's general information: the name is a heading and the value its
 * HTML text. Stored as JSON inside general_info_information.
 */
public class Information {

    private String name;
    private String value;

    /**
     * The name, read as a heading (or title) by the pages that show it.
     */
    public String getHeading() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    /**
     * The value, read as the HTML body (or content) under the heading.
     */
    public String getBody() {
        return value;
    }

    public String getContent() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
