/*
 * Holds one search hit or category entry, with its id, title, content list, child rows, web
 * content, parent headers, word count and a title name. Fields have no setters, so what a caller
 * can read depends on the constructor used.
 */
package com.dorvorix.bnf.repository.bnfDataModel;

import com.dorvorix.bnf.dependencies.modules.database.tables.BorderLineTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.Content;

import java.util.HashMap;
import java.util.List;

public class BorderLineSearchModel {

    private String id;
    private String title;
    private List<BorderLineTable> children;
    private String mTitleName;
    private String webContent;
    private List<Content> content;
    private boolean isCategory;
    private HashMap <String, String> parentHeaders;
    private int wordCount;

    public BorderLineSearchModel(String id, String title, List<Content> content, List<BorderLineTable> children, String webContent, HashMap <String, String> parentHeaders, boolean isCategory, String titleName, int wordCount) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.children = children;
        this.webContent = webContent;
        this.isCategory = isCategory;
        this.mTitleName = titleName;
        this.wordCount = wordCount;
        this.parentHeaders = parentHeaders;
    }
    /**
     * Sets only the title name. Every other reference field stays null, and isCategory and
     * wordCount stay false and zero.
     */
    public BorderLineSearchModel(String titleName) {
        this.mTitleName = titleName;
    }
    /**
     * Leaves every field at its Java default.
     */
    public BorderLineSearchModel () {}

    /**
     * Returns the stored list itself, typed as a raw List.
     */
    public List getChildren() {
        return children;
    }

    public List getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public HashMap <String, String> getParentHeaders() {
        return parentHeaders;
    }

    public String getTitle() {
        return title;
    }

    public String getWebContent() {
        return webContent;
    }

    public int getWordCount() {
        return wordCount;
    }

    public String getTitleName() {
        return mTitleName;
    }

    public boolean isCategory() {
        return isCategory;
    }

}
