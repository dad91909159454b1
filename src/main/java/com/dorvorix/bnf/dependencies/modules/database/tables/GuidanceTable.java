package com.dorvorix.bnf.dependencies.modules.database.tables;

import java.util.List;

/**
 * Holds an id, a title and a list of Content. The id starts empty and title and content start
 * null.
 */
public class GuidanceTable {

    private String id = "";


    private String title;


    private List<Content> content;


    /**
     * Gets content
     *
     * @return Value of content
     */
    public List<Content> getContent() {
        return content;
    }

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
     * Sets new content
     *
     * @param content New value of content
     */
    public void setContent(List content) {
        // Keeps the caller's list rather than a copy. Its elements are not checked to be Content.
        this.content = content;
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
