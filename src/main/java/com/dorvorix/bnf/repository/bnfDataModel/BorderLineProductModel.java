/*
 * Holds one block of product content together with its word count and a map of parent headers, all
 * fixed at construction and exposed through getters only.
 */
package com.dorvorix.bnf.repository.bnfDataModel;

import java.util.HashMap;

public class BorderLineProductModel {

    private String content;
    private int wordCount;
    /**
     * The map is stored as passed, so changes made to it by the caller show through
     * getParentHeaders.
     */
    private HashMap <String, String> parentHeaders;

    public BorderLineProductModel(String content, int wordCount, HashMap <String, String> parentHeaders) {
        this.content = content;
        this.wordCount = wordCount;
        this.parentHeaders = parentHeaders;
    }

    public String getContent() {
        return content;
    }

    public HashMap <String, String> getParentHeaders() {
        return parentHeaders;
    }

    public int getWordCount() {
        return wordCount;
    }
}
