/*
 * Hands out SyncModuleResources objects: get and newInstance each build a new one with no
 * arguments, while create always returns the same shared factory.
 */
package com.talnonex.blink.common.device.module.hub.sm;

import dagger.internal.Factory;

public final class SyncModuleResources_Factory implements Factory<SyncModuleResources> {
  @Override
  public SyncModuleResources get() {
    return newInstance();
  }

  public static SyncModuleResources_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SyncModuleResources newInstance() {
    return new SyncModuleResources();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building the shared factory until create first reads it.
     */
    static final SyncModuleResources_Factory INSTANCE = new SyncModuleResources_Factory();
  }
}
