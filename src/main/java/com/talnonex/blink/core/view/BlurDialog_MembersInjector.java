/*
 * Fills a BlurDialog's injected fields from four providers. injectMembers takes the event tracker
 * through BaseDialogFragment_MembersInjector, because that field belongs to the base dialog class.
 * It then sets the biometric lock helper, login manager and shared-preferences wrapper through
 * this class's static helpers. Each call asks the providers again, so each dialog gets whatever
 * values the providers return at that moment.
 */
package com.talnonex.blink.core.view;

import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.LoginManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlurDialog_MembersInjector implements MembersInjector<BlurDialog> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  public BlurDialog_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  /**
   * The factory returns the MembersInjector interface type, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<BlurDialog> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new BlurDialog_MembersInjector(eventTrackerProvider, biometricLockUtilProvider, loginManagerProvider, sharedPrefsWrapperProvider);
  }

  @Override
  public void injectMembers(BlurDialog instance) {
    // The base-class field is set first, then the subclass fields, in the same order as the class
    // hierarchy.
    BaseDialogFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
  }

  public static void injectBiometricLockUtil(BlurDialog instance,
      BiometricLockUtil biometricLockUtil) {
    // Assigning the field directly means biometricLockUtil, like loginManager and
    // sharedPrefsWrapper, must be visible to this class in the same package.
    instance.biometricLockUtil = biometricLockUtil;
  }

  public static void injectLoginManager(BlurDialog instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectSharedPrefsWrapper(BlurDialog instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
