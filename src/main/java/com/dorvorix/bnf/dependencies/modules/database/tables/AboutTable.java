package com.dorvorix.bnf.dependencies.modules.database.tables;

public class AboutTable {
  /**
   * Starts as an empty string, so getTitle returns null only after setTitle(null).
   */
  private String title = "";

  /**
   * Gets title
   *
   * @return Value of title
   */
  public String getTitle() {
    return title;
  }

  /**
   * Sets new title
   *
   * @param title New value of title
   */
  public void setTitle(String title) {
    this.title = title;
  }
}
