/*
 * Supplies MountDoorbellViewModel instances through one shared, stateless factory. create returns
 * the same singleton every time, and each get builds a fresh view model with its no-argument
 * constructor.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MountDoorbellViewModel_Factory implements Factory<MountDoorbellViewModel> {
  @Override
  public MountDoorbellViewModel get() {
    return newInstance();
  }

  public static MountDoorbellViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MountDoorbellViewModel newInstance() {
    return new MountDoorbellViewModel();
  }

  // The holder class delays creating the instance until create first touches it, and Java class
  // initialization makes that creation happen once even across threads.
  private static final class InstanceHolder {
    static final MountDoorbellViewModel_Factory INSTANCE = new MountDoorbellViewModel_Factory();
  }
}
