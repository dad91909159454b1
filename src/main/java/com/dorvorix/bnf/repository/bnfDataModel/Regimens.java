/*
 * Holds a regimen name and its content text, both null until their setters run.
 */
package com.dorvorix.bnf.repository.bnfDataModel;

public class Regimens {

    private String regimen, content;

    public String getContent() {
        return content;
    }

    public String getRegimen() {
        return regimen;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRegimen(String regimen) {
        this.regimen = regimen;
    }
}
