/*
 * Supplies Xt2Resources to Dagger; create hands out one shared factory, and get and newInstance
 * build a new object per call.
 */
package com.talnonex.blink.common.device.module.xt;

import dagger.internal.Factory;

public final class Xt2Resources_Factory implements Factory<Xt2Resources> {
  @Override
  public Xt2Resources get() {
    return newInstance();
  }

  public static Xt2Resources_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Xt2Resources newInstance() {
    return new Xt2Resources();
  }

  /**
   * First access to this holder creates the single shared factory.
   */
  private static final class InstanceHolder {
    private static final Xt2Resources_Factory INSTANCE = new Xt2Resources_Factory();
  }
}
