// Stand-in for BRV's generated BR (com.github.liangjingkanji:BRV, served only by JitPack). In an app
// build every module's BR is regenerated with the app's whole set of variable ids, so this holds the
// same ids as com.jalvivan.module_home.BR.
package com.drake.brv;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int itemData = 2;

  public static final int itemPosition = 3;

  public static final int loadingText = 4;

  public static final int presenter = 5;

  public static final int view = 6;
}
