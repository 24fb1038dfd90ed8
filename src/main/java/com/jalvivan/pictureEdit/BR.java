package com.jalvivan.pictureEdit;

/**
 * A generated class for data binding. Every module's BR holds the app's whole set of variable ids
 * (numbered as the data-binding compiler numbers them: _all = 0, then alphabetical), so one id means
 * the same variable in every binding class.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int itemData = 2;

  public static final int itemPosition = 3;

  public static final int loadingText = 4;

  public static final int presenter = 5;

  public static final int view = 6;
}
