package com.galraro.parentportallite.android;

/**
 * Ids of the bindable names: 0 stands for all of them, 1 is the one variable that layouts bind,
 * "viewModel" (see DataBinderMapperImpl.InnerBrLookup).
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
