/*
 * Final holder for one list of synonym strings, read and replaced through its getter and setter.
 */
package com.dorvorix.bnf.repository.bnfDataModel;

import java.util.List;

public final class Synonyms {
    private List<String> synonyms;

    public final List getSynonyms() {
        return this.synonyms;
    }

    public final void setSynonyms(List synonyms) {
        this.synonyms = synonyms;
    }
}
