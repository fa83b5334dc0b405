/*
 * Fills the three injected fields of a BlurDialogFragment: the event tracker it inherits, the
 * biometric lock helper and the logout use case. injectMembers draws one value from each provider.
 * It sets the inherited tracker through BaseDialogFragment_MembersInjector's static setter, then
 * sets the two fields declared on the fragment through the setters here.
 */
package com.talnonex.blink.core.view;

import com.talnonex.blink.common.account.auth.LogoutUseCase;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.utils.BiometricLockUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BlurDialogFragment_MembersInjector implements MembersInjector<BlurDialogFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  /**
   * Supplies the LogoutUseCase that ends up in the fragment's logout field.
   */
  private final Provider<LogoutUseCase> logoutProvider;

  private BlurDialogFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider, Provider<LogoutUseCase> logoutProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.logoutProvider = logoutProvider;
  }

  public static MembersInjector<BlurDialogFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<LogoutUseCase> logoutProvider) {
    return new BlurDialogFragment_MembersInjector(eventTrackerProvider, biometricLockUtilProvider, logoutProvider);
  }

  @Override
  public void injectMembers(BlurDialogFragment instance) {
    // Reuses the parent injector's setter, so the inherited field is written exactly as for any
    // BaseDialogFragment.
    BaseDialogFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    injectLogout(instance, logoutProvider.get());
  }

  public static void injectBiometricLockUtil(BlurDialogFragment instance,
      BiometricLockUtil biometricLockUtil) {
    // Direct writes like this one work only because this class shares BlurDialogFragment's
    // package.
    instance.biometricLockUtil = biometricLockUtil;
  }

  public static void injectLogout(BlurDialogFragment instance, LogoutUseCase logout) {
    instance.logout = logout;
  }
}
