/*
 * Holds only an id and a title as private fields, with no constructor or accessors.
 */
package com.dorvorix.bnf.repository.bnfDataModel;

public final class Constituent {
	private String id;
	private String title;
}
