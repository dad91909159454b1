/*
 * Holds one medical device content block with its word count, a parent-header string and a title,
 * all set once in the constructor.
 */
package com.dorvorix.bnf.repository.bnfDataModel;

public class MedicalDeviceProductModel {

	/**
	 * Unlike BorderLineProductModel, parent headers here are a single String rather than a map.
	 */
	private String content, parentHeaders, title;
	private int wordCount;

	public MedicalDeviceProductModel(String content, int wordCount, String parentHeaders, String title) {
		this.content = content;
		this.wordCount = wordCount;
		this.parentHeaders = parentHeaders;
		this.title = title;
	}

	public String getContent() {
		return content;

	}

	public String getParentHeaders() {
		return parentHeaders;
	}

	public String getTitle() {
		return title;
	}

	public int getWordCount() {
		return wordCount;
	}
}
