/*
 * Hands out SyncModuleCapabilities objects: get and newInstance each build a new one with no
 * arguments, while create always returns the same shared factory.
 */
package com.talnonex.blink.common.device.module.hub.sm;

import dagger.internal.Factory;

public final class SyncModuleCapabilities_Factory implements Factory<SyncModuleCapabilities> {
  @Override
  public SyncModuleCapabilities get() {
    return newInstance();
  }

  public static SyncModuleCapabilities_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SyncModuleCapabilities newInstance() {
    return new SyncModuleCapabilities();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building the shared factory until create first reads it.
     */
    static final SyncModuleCapabilities_Factory INSTANCE = new SyncModuleCapabilities_Factory();
  }
}
