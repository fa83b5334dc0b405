/*
 * Creates OtherNetworkViewModel instances for Dagger. get builds a fresh one on every call, while
 * create returns one shared factory that a lazily loaded holder class initializes once.
 */
package com.talnonex.blink.device.wifi.other;

import dagger.internal.Factory;

public final class OtherNetworkViewModel_Factory implements Factory<OtherNetworkViewModel> {
  @Override
  public OtherNetworkViewModel get() {
    return newInstance();
  }

  public static OtherNetworkViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OtherNetworkViewModel newInstance() {
    return new OtherNetworkViewModel();
  }

  private static final class InstanceHolder {
    static final OtherNetworkViewModel_Factory INSTANCE = new OtherNetworkViewModel_Factory();
  }
}
