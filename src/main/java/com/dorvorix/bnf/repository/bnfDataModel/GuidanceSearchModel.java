/*
 * Wraps either a guidance title or a content block with its title, depending on the constructor.
 * The fields the chosen constructor does not set stay null.
 */
package com.dorvorix.bnf.repository.bnfDataModel;

import com.dorvorix.bnf.dependencies.modules.database.tables.Content;
import com.dorvorix.bnf.dependencies.modules.database.tables.GuidanceTitleModel;

public class GuidanceSearchModel {

    private GuidanceTitleModel guidanceTitleModel;
    private String contentTitle;
    private Content content;

    /**
     * Sets content and contentTitle. getGuidanceTitleModel then returns null.
     */
    public GuidanceSearchModel(Content model, String title) {
        this.content = model;
        this.contentTitle = title;
    }

    /**
     * Sets only the title model. getContent and getContentTitle then return null.
     */
    public GuidanceSearchModel(GuidanceTitleModel model) {
        guidanceTitleModel = model;
    }

    public Content getContent() {
        return content;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public GuidanceTitleModel getGuidanceTitleModel() {
        return guidanceTitleModel;
    }

}
