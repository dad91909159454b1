/*
 * Nests children of its own type through the children array, alongside an id, domain of effect,
 * title and content array. It has no accessors.
 */
package com.dorvorix.bnf.repository.bnfDataModel;

import com.dorvorix.bnf.dependencies.modules.database.tables.Content;

public class DentalPractitionersFormulary {

	private String id;

	private String domainOfEffect;

	private String title;

	private Content[] content;

	private DentalPractitionersFormulary[] children;

}
