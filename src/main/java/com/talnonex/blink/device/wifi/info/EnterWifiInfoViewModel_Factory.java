/*
 * Creates EnterWifiInfoViewModel instances for Dagger. get builds a fresh one on every call, while
 * create returns one shared factory that a lazily loaded holder class initializes once.
 */
package com.talnonex.blink.device.wifi.info;

import dagger.internal.Factory;

public final class EnterWifiInfoViewModel_Factory implements Factory<EnterWifiInfoViewModel> {
  @Override
  public EnterWifiInfoViewModel get() {
    return newInstance();
  }

  public static EnterWifiInfoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnterWifiInfoViewModel newInstance() {
    return new EnterWifiInfoViewModel();
  }

  private static final class InstanceHolder {
    static final EnterWifiInfoViewModel_Factory INSTANCE = new EnterWifiInfoViewModel_Factory();
  }
}
