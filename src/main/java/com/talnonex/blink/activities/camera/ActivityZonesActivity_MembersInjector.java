/*
 * Fills the injectable fields of an ActivityZonesActivity from six providers. Four providers go to
 * fields that BaseActivity declares, through BaseActivity_MembersInjector. The remaining two set
 * the activity's own tierSelector and cameraRepository. Providers are only stored at construction;
 * injectMembers calls get() on each one in a fixed order, base fields first.
 */
package com.talnonex.blink.activities.camera;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.support.firebase.CrashlyticsManager;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;
import com.talnonex.blink.utils.TierSelector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityZonesActivity_MembersInjector implements MembersInjector<ActivityZonesActivity> {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<TierSelector> tierSelectorProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public ActivityZonesActivity_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<TierSelector> tierSelectorProvider,
      Provider<CameraRepository> cameraRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.tierSelectorProvider = tierSelectorProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
  }

  /**
   * Passes its arguments straight to the constructor and returns a new injector on every call.
   */
  public static MembersInjector<ActivityZonesActivity> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<TierSelector> tierSelectorProvider,
      Provider<CameraRepository> cameraRepositoryProvider) {
    return new ActivityZonesActivity_MembersInjector(webServiceProvider, biometricLockUtilProvider, syncManagerProvider, crashlyticsManagerProvider, tierSelectorProvider, cameraRepositoryProvider);
  }

  @Override
  public void injectMembers(ActivityZonesActivity instance) {
    // Every injectMembers call asks all six providers again, so injecting the same activity twice
    // replaces each field with whatever the providers return then.
    BaseActivity_MembersInjector.injectWebService(instance, webServiceProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
    // The activity-specific fields are set after the four base fields; the static helpers below
    // can also set one field alone.
    injectTierSelector(instance, tierSelectorProvider.get());
    injectCameraRepository(instance, cameraRepositoryProvider.get());
  }

  /**
   * Writes the package-visible tierSelector field directly, so that field must stay non-private
   * and in this package.
   */
  public static void injectTierSelector(ActivityZonesActivity instance, TierSelector tierSelector) {
    instance.tierSelector = tierSelector;
  }

  public static void injectCameraRepository(ActivityZonesActivity instance,
      CameraRepository cameraRepository) {
    instance.cameraRepository = cameraRepository;
  }
}
