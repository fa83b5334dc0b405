/*
 * Supplies PhoneNumberUtil by calling AndroidFrameworkModule's INSTANCE on each get(). A null
 * result throws instead of being injected. The factory holds no state, so create() returns one
 * shared instance that InstanceHolder creates lazily.
 */
package com.talnonex.blink.inject;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidFrameworkModule_ProvidePhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  @Override
  public PhoneNumberUtil get() {
    return providePhoneNumberUtil();
  }

  public static AndroidFrameworkModule_ProvidePhoneNumberUtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneNumberUtil providePhoneNumberUtil() {
    return Preconditions.checkNotNullFromProvides(AndroidFrameworkModule.INSTANCE.providePhoneNumberUtil());
  }

  private static final class InstanceHolder {
    private static final AndroidFrameworkModule_ProvidePhoneNumberUtilFactory INSTANCE = new AndroidFrameworkModule_ProvidePhoneNumberUtilFactory();
  }
}
