/*
 * Supplies WhiteResources to Dagger; create returns one shared factory, while get and newInstance
 * build a new object per call.
 */
package com.talnonex.blink.common.device.module.white;

import dagger.internal.Factory;

public final class WhiteResources_Factory implements Factory<WhiteResources> {
  @Override
  public WhiteResources get() {
    return newInstance();
  }

  public static WhiteResources_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WhiteResources newInstance() {
    return new WhiteResources();
  }

  /**
   * Class initialization of this holder creates the single factory lazily on first use.
   */
  private static final class InstanceHolder {
    private static final WhiteResources_Factory INSTANCE = new WhiteResources_Factory();
  }
}
