/*
 * Fills the red-light onboarding fragment's fields from four providers. The event tracker is set
 * through the base fragment's injector, while the sync manager, Wi-Fi manager and
 * shared-preferences wrapper are assigned directly by static helpers in this class. Each
 * injectMembers call asks every provider for one value, in a fixed order.
 */
package com.talnonex.blink.adddevice.lotus;

import android.net.wifi.WifiManager;

import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingRedLightFragment_MembersInjector implements MembersInjector<OnboardingRedLightFragment> {
  // Providers are stored rather than values, so each injection gets whatever its provider returns
  // at that moment.
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private OnboardingRedLightFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<SyncManager> syncManagerProvider, Provider<WifiManager> wifiManagerProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  public static MembersInjector<OnboardingRedLightFragment> create(
      Provider<EventTracker> eventTrackerProvider, Provider<SyncManager> syncManagerProvider,
      Provider<WifiManager> wifiManagerProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new OnboardingRedLightFragment_MembersInjector(eventTrackerProvider, syncManagerProvider, wifiManagerProvider, sharedPrefsWrapperProvider);
  }

  @Override
  public void injectMembers(OnboardingRedLightFragment instance) {
    // The event tracker is a base-class field, so it is set through the base fragment injector
    // rather than by a helper here.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectWifiManager(instance, wifiManagerProvider.get());
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
  }

  // Public and static, so this one field can be set without a whole injector. It assigns the field
  // directly, so that field must be visible from this package.
  public static void injectSyncManager(OnboardingRedLightFragment instance,
      SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  public static void injectWifiManager(OnboardingRedLightFragment instance,
      WifiManager wifiManager) {
    instance.wifiManager = wifiManager;
  }

  public static void injectSharedPrefsWrapper(OnboardingRedLightFragment instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
