/*
 * Supplies SystemHelpViewModel instances to Dagger. get calls newInstance, which runs the
 * no-argument constructor, so each request gets a new view model.
 */
package com.talnonex.blink.adddevice;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemHelpViewModel_Factory implements Factory<SystemHelpViewModel> {
  @Override
  public SystemHelpViewModel get() {
    return newInstance();
  }

  public static SystemHelpViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemHelpViewModel newInstance() {
    return new SystemHelpViewModel();
  }

  // The holder class builds the shared factory once, on the first call to create.
  private static final class InstanceHolder {
    private static final SystemHelpViewModel_Factory INSTANCE = new SystemHelpViewModel_Factory();
  }
}
