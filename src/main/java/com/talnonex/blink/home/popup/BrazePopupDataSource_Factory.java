/*
 * Supplies BrazePopupDataSource objects to Dagger through one shared, stateless factory; every get
 * call builds a new data source.
 */
package com.talnonex.blink.home.popup;

import dagger.internal.Factory;

public final class BrazePopupDataSource_Factory implements Factory<BrazePopupDataSource> {
  @Override
  public BrazePopupDataSource get() {
    return newInstance();
  }

  public static BrazePopupDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrazePopupDataSource newInstance() {
    return new BrazePopupDataSource();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE when create first touches this class.
   */
  private static final class InstanceHolder {
    static final BrazePopupDataSource_Factory INSTANCE = new BrazePopupDataSource_Factory();
  }
}
