/*
 * Fills the injectable fields of an existing SirenSettingsActivity from two held providers,
 * calling get() on each one during every injectMembers call. The web service is written straight
 * into the activity's field. The biometric lock helper goes through BaseActivity_MembersInjector's
 * static method. The static create factory only wraps the constructor.
 */
package com.talnonex.blink.activities.siren;

import com.talnonex.blink.activities.BaseActivity_MembersInjector;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.utils.BiometricLockUtil;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SirenSettingsActivity_MembersInjector implements MembersInjector<SirenSettingsActivity> {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  public SirenSettingsActivity_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider) {
    this.webServiceProvider = webServiceProvider;
    this.biometricLockUtilProvider = biometricLockUtilProvider;
  }

  public static MembersInjector<SirenSettingsActivity> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider) {
    return new SirenSettingsActivity_MembersInjector(webServiceProvider, biometricLockUtilProvider);
  }

  @Override
  public void injectMembers(SirenSettingsActivity instance) {
    // A null activity fails here with a NullPointerException before either provider is consulted.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.webService = webServiceProvider.get();
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
  }
}
