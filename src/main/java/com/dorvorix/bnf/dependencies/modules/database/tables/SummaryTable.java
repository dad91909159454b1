/*
 * Plain data holder for a titled summary with a domain of effect, an id and a list of Content
 * entries, exposed only through getters and setters.
 */
package com.dorvorix.bnf.dependencies.modules.database.tables;

import java.util.List;

public class SummaryTable {

    /**
     * Only id gets an initial value here, so a fresh instance returns an empty string from getId
     * but null from getDomainOfEffect.
     */
    private String domainOfEffect, id = "";

    private List<Content> content;

    private String title;

    public List getContent() {
        return content;
    }

    public String getDomainOfEffect() {
        return domainOfEffect;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(List content) {
        this.content = content;
    }

    public void setDomainOfEffect(String domainOfEffect) {
        this.domainOfEffect = domainOfEffect;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
