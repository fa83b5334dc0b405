/*
 * Supplies WhiteCapabilities to Dagger; create returns one shared factory, while get and
 * newInstance construct a new object each time.
 */
package com.talnonex.blink.common.device.module.white;

import dagger.internal.Factory;

public final class WhiteCapabilities_Factory implements Factory<WhiteCapabilities> {
  @Override
  public WhiteCapabilities get() {
    return newInstance();
  }

  public static WhiteCapabilities_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WhiteCapabilities newInstance() {
    return new WhiteCapabilities();
  }

  /**
   * The JVM initializes this holder on first access only, so the shared factory is created lazily
   * and once.
   */
  private static final class InstanceHolder {
    private static final WhiteCapabilities_Factory INSTANCE = new WhiteCapabilities_Factory();
  }
}
