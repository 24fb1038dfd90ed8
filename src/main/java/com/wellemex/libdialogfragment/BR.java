/*
 * Data-binding variable ids, starting at 0 for _all, that binding code uses to refer to layout
 * variables.
 */
package com.wellemex.libdialogfragment;

/**
 * A generated class for data binding.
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
