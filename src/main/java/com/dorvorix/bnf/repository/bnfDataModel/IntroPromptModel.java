/*
 * Gson fills these fields from the JSON keys named in each @SerializedName, and the class exposes
 * them through getters only.
 */
package com.dorvorix.bnf.repository.bnfDataModel;

import com.google.gson.annotations.SerializedName;

public class IntroPromptModel {

  /**
   * An interval absent from the JSON stays at the int default of zero. Missing strings stay null.
   */
  @SerializedName("interval")
  private int interval;

  @SerializedName("title")
  private String title;

  @SerializedName("body")
  private String body;

  @SerializedName("register_by")
  private String registerBy;

  public String getBody() {
    return body;
  }

  public int getInterval() {
    return interval;
  }

  public String getRegisterBy() {
    return registerBy;
  }

  public String getTitle() {
    return title;
  }
}
