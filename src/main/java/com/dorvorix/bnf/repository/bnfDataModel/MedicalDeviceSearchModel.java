/*
 * Holds one medical device search hit or category entry. The full constructor sets every field,
 * and the one-argument constructor sets only the title name. Fields have no setters.
 */
package com.dorvorix.bnf.repository.bnfDataModel;

import com.dorvorix.bnf.dependencies.modules.database.tables.Pot;

import java.util.List;

public class MedicalDeviceSearchModel {

    private String id;
    private String title;
    private List<Pot> mPotContent;
    private String mTitleName;
    private int wordCount;
    private String webContent;
    private boolean isCategory;
    private String parentHeaders;

    public MedicalDeviceSearchModel(String id, String title, List<Pot> mPotContent, String webContent, String parentHeaders, boolean isCategory, String titleName, int wordCount) {
        this.id = id;
        this.title = title;
        this.mPotContent = mPotContent;
        this.webContent = webContent;
        this.mTitleName = titleName;
        this.wordCount = wordCount;
        this.parentHeaders = parentHeaders;
        this.isCategory = isCategory;
    }

    /**
     * Leaves every field except the title name null, false or zero.
     */
    public MedicalDeviceSearchModel(String titleName) {
        this.mTitleName = titleName;
    }

    public String getId() {
        return id;
    }

    public String getParentHeaders() {
        return parentHeaders;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleName() {
        return mTitleName;
    }

    public String getWebContent() {
        return webContent;
    }

    public int getWordCount() {
        return wordCount;
    }

    public boolean isCategory() {
        return isCategory;
    }

}
