/*
 * Holds a drug's id, title, pots, constituents, review date, constituents message and synonyms,
 * with getters and setters for most of them. Strings start empty and lists start null.
 */
package com.dorvorix.bnf.repository.bnfDataModel;

import com.dorvorix.bnf.dependencies.modules.database.tables.Pot;

import java.util.List;

public class Drug {

  /**
   * Starts empty rather than null, so getId and getTitle return a non-null value until a setter
   * stores null.
   */
  String id = "";

  String title = "";
  List<Pot> pots = null;

  List<Constituent> constituents = null;

  /**
   * Unlike the other strings, this has no default and stays null until setReviewDate is called.
   */
  String reviewDate;

  String constituentsMessage = "";
  Synonyms synonyms = null;

  public String getConstituentsMessage() {
    return constituentsMessage;
  }

  public String getId() {
    return id;
  }

  public List getPots() {
    return pots;
  }

  public String getReviewDate() {
    return reviewDate;
  }

  public Synonyms getSynonyms() {
    return synonyms;
  }

  public String getTitle() {
    return title;
  }

  public void setConstituentsMessage(String constituentsMessage) {
    this.constituentsMessage = constituentsMessage;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Takes a raw List, so the element type is not checked on the way in.
   */
  public void setPots(List pots) {
    this.pots = pots;
  }

  public void setReviewDate(String reviewDate) {
    this.reviewDate = reviewDate;
  }

  public void setSynonyms(Synonyms synonyms) {
    this.synonyms = synonyms;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
