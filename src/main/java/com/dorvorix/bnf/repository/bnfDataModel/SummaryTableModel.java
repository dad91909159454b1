/*
 * Holds one summary entry as plain mutable bean properties: a title, an id, domain-of-effect text,
 * a content list and the malaria prophylaxis regimens. The setters do no validation.
 */
package com.dorvorix.bnf.repository.bnfDataModel;

import com.dorvorix.bnf.dependencies.modules.database.tables.Content;

import java.util.List;

public class SummaryTableModel {

    private List<Content> content;
    private String domainOfEffect;
    /**
     * Starts as an empty string, so getId returns a non-null value until setId is given null.
     */
    private String id= "";
    private MalariaRegimens malariaProphylaxisRegimens;
    private String title;

    /**
     * Returns the stored list as a raw List; callers cast its elements to Content.
     */
    public List getContent() {
        return content;
    }

    public String getDomainOfEffect() {
        return domainOfEffect;
    }

    public String getId() {
        return id;
    }

    public MalariaRegimens getMalariaProphylaxisRegimens() {
        return malariaProphylaxisRegimens;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(final List content) {
        this.content = content;
    }

    public void setDomainOfEffect(final String domainOfEffect) {
        this.domainOfEffect = domainOfEffect;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setMalariaProphylaxisRegimens(final MalariaRegimens malariaProphylaxisRegimens) {
        this.malariaProphylaxisRegimens = malariaProphylaxisRegimens;
    }

    public void setTitle(final String title) {
        this.title = title;
    }
}
