/*
 * Supplies XtResources to Dagger; create hands out one shared factory, and get and newInstance
 * build a new object per call.
 */
package com.talnonex.blink.common.device.module.xt;

import dagger.internal.Factory;

public final class XtResources_Factory implements Factory<XtResources> {
  @Override
  public XtResources get() {
    return newInstance();
  }

  public static XtResources_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static XtResources newInstance() {
    return new XtResources();
  }

  /**
   * First access to this holder creates the single shared factory.
   */
  private static final class InstanceHolder {
    private static final XtResources_Factory INSTANCE = new XtResources_Factory();
  }
}
