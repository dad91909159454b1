/*
 * Carries one wound-care search result: its id, title and title name, content list, child
 * WoundCare entries, web content, parent headers, category flag and word count. Values arrive only
 * through the constructors, since no setters exist. The getters hand back the very list and map
 * objects that were passed in.
 */
package com.dorvorix.bnf.repository.bnfDataModel;

import com.dorvorix.bnf.dependencies.modules.database.tables.Content;
import com.dorvorix.bnf.dependencies.modules.database.tables.WoundCare;

import java.util.HashMap;
import java.util.List;

public class WoundCareSearchModel {
    private List<WoundCare> children;
    private List<Content> content;
    private String id;
    private HashMap<String,String> parentHeaders;
    private String title;
    private String webContent;
    private boolean isCategory;
    private String mTitleName;
    private int wordCount;
    /**
     * The two title parameters fill separate fields: title feeds getTitle and title2 feeds
     * getTitleName. word_count becomes getWordCount.
     */
    public WoundCareSearchModel(String id, String title, List<Content> content, List<WoundCare> children,
                                String webContent, HashMap<String,String> parentHeaders, boolean isCategory,
                                String title2, int word_count
    ) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.children = children;
        this.webContent = webContent;
        this.isCategory = isCategory;
        this.mTitleName = title2;
        this.wordCount = word_count;
        this.parentHeaders = parentHeaders;
    }

    /**
     * Sets only the title name. The other reference fields stay null, isCategory stays false and
     * getWordCount returns 0.
     */
    public WoundCareSearchModel(String title) {
        this.mTitleName=title;
    }

    public List getChildren() {
        return children;
    }

    public List getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public HashMap<String,String> getParentHeaders() {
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

    /**
     * Reads mTitleName, which is independent of the title returned by getTitle.
     */
    public String getTitleName(){
        return mTitleName;
    }

    public boolean isCategory() {
        return isCategory;
    }
}
