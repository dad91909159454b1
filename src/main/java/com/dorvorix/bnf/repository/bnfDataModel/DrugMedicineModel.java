/*
 * Holder whose three strings are set once in the constructor and then only read through getters;
 * nulls are stored as given.
 */
package com.dorvorix.bnf.repository.bnfDataModel;

/**
 * A drug's id and title with the text of its "Medicinal forms" section, as the medicinal-form
 * search scans it.
 */
public class DrugMedicineModel {

	private String id, title, content;

	public DrugMedicineModel(String id, String title, String content) {
		this.id = id;
		this.title = title;
		this.content = content;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}
}
