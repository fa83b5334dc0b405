/*
 * Supplies Xt2Capabilities to Dagger; create hands out one shared factory, and get and newInstance
 * build a new object per call.
 */
package com.talnonex.blink.common.device.module.xt;

import dagger.internal.Factory;

public final class Xt2Capabilities_Factory implements Factory<Xt2Capabilities> {
  @Override
  public Xt2Capabilities get() {
    return newInstance();
  }

  public static Xt2Capabilities_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Xt2Capabilities newInstance() {
    return new Xt2Capabilities();
  }

  /**
   * The holder is initialized by the JVM on first access, so the factory is made lazily and once.
   */
  private static final class InstanceHolder {
    private static final Xt2Capabilities_Factory INSTANCE = new Xt2Capabilities_Factory();
  }
}
