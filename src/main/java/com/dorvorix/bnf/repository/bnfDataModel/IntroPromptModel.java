package com.dorvorix.bnf.repository.bnfDataModel;

import U1.c_2;

/**
 * There is no constructor and there are no setters, so fields stay 0 or null unless written by
 * reflection.
 */
public class IntroPromptModel {

  @c_2("interval")
  private int interval;

  @c_2("title")
  private String title;

  @c_2("body")
  private String body;

  @c_2("register_by")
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
