/*
 * Maps each binding variable name to a fixed int. A layout's generated binding receives the value
 * through setVariable(id, value), and an id it doesn't know is not applied.
 */
package com.brivitro.explocker;

/**
 * Binding variable ids of the app. They match DataBinderMapperImpl.InnerBrLookup, and the binding
 * classes compare setVariable ids against these numbers.
 */
public class BR {
  /**
   * Id 0 is the data binding catch-all: notifying it refreshes every expression of a binding
   * rather than one variable.
   */
  public static final int _all = 0;

  public static final int amountBean = 1;

  public static final int bean = 2;

  public static final int billDetailBean = 3;

  public static final int checked = 4;

  public static final int data = 5;

  public static final int detailBean = 6;

  public static final int dialog = 7;

  public static final int event = 8;

  public static final int hideTitleBar = 9;

  public static final int inboundStoreBean = 10;

  public static final int listBean = 11;

  public static final int lockerBean = 12;

  public static final int lockerInfoBean = 13;

  public static final int loginBean = 14;

  public static final int mobile = 15;

  public static final int password = 16;

  public static final int rechargeRecordBean = 17;

  public static final int recordBean = 18;

  public static final int speedBean = 19;
}
