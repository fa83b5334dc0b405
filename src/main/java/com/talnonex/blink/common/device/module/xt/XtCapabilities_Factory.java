/*
 * Supplies XtCapabilities to Dagger; create hands out one shared factory, and get and newInstance
 * build a new object per call.
 */
package com.talnonex.blink.common.device.module.xt;

import dagger.internal.Factory;

public final class XtCapabilities_Factory implements Factory<XtCapabilities> {
  @Override
  public XtCapabilities get() {
    return newInstance();
  }

  public static XtCapabilities_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static XtCapabilities newInstance() {
    return new XtCapabilities();
  }

  /**
   * The holder is initialized by the JVM on first access, so the factory is made lazily and once.
   */
  private static final class InstanceHolder {
    private static final XtCapabilities_Factory INSTANCE = new XtCapabilities_Factory();
  }
}
