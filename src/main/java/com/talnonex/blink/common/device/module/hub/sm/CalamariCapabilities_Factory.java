/*
 * Hands out CalamariCapabilities objects: get and newInstance each build a new one with no
 * arguments, while create always returns the same shared factory.
 */
package com.talnonex.blink.common.device.module.hub.sm;

import dagger.internal.Factory;

public final class CalamariCapabilities_Factory implements Factory<CalamariCapabilities> {
  @Override
  public CalamariCapabilities get() {
    return newInstance();
  }

  public static CalamariCapabilities_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalamariCapabilities newInstance() {
    return new CalamariCapabilities();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building the shared factory until create first reads it.
     */
    static final CalamariCapabilities_Factory INSTANCE = new CalamariCapabilities_Factory();
  }
}
