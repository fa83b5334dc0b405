/*
 * Builds a brand-new PhoneCountryRepository on every get() call, since the repository takes no
 * dependencies; create() hands out one shared factory, held by a nested class that is initialised
 * on first use.
 */
package com.talnonex.blink.phonenumber.ui.dialog;

import dagger.internal.Factory;

public final class PhoneCountryRepository_Factory implements Factory<PhoneCountryRepository> {
  @Override
  public PhoneCountryRepository get() {
    return newInstance();
  }

  public static PhoneCountryRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneCountryRepository newInstance() {
    return new PhoneCountryRepository();
  }

  private static final class InstanceHolder {
    static final PhoneCountryRepository_Factory INSTANCE = new PhoneCountryRepository_Factory();
  }
}
