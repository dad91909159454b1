/*
 * Pairs a string id with a title; id starts non-null, title null.
 */
package com.dorvorix.bnf.dependencies.modules.database.tables;

public class AboutRecordTitleModel {

    private String id = "";


    private String title;
}
