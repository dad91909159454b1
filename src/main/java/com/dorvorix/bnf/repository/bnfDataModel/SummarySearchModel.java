/*
 * Wraps one of three kinds of summary search row, chosen by the constructor: a body-system label,
 * a summary title model, or a content block with its parent header. Fields the chosen constructor
 * does not set stay null.
 */
package com.dorvorix.bnf.repository.bnfDataModel;

import com.dorvorix.bnf.dependencies.modules.database.tables.Content;

public class SummarySearchModel {

    private SummaryTitleModel summaryTitleModel;
    private Content content;
    private String parentHeaderForContent;
    private String bodySystem;

    /**
     * Builds a label-only row. getSummaryTitleModel and getContent return null for it.
     */
    public SummarySearchModel(String bodySystem) {
        this.bodySystem = bodySystem;
    }

    public SummarySearchModel(SummaryTitleModel summaryTitleModel) {
        this.summaryTitleModel = summaryTitleModel;
    }

    /**
     * The only constructor that sets parentHeaderForContent, always together with the content it
     * belongs to.
     */
    public SummarySearchModel(Content content, String parentHeaderForContent) {
        this.content = content;
        this.parentHeaderForContent = parentHeaderForContent;
    }

    public String getBodySystem() {
        return bodySystem;
    }

    public Content getContent() {
        return content;
    }

    public String getParentHeaderForContent() {
        return parentHeaderForContent;
    }

    public SummaryTitleModel getSummaryTitleModel() {
        return summaryTitleModel;
    }
}
