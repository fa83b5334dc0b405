/*
 * Fills every @Inject field of a SyncModuleOptionsActivity from a set of providers, one for each
 * dependency. The providers are captured through the constructor or the static create factory and
 * are not asked for values until injectMembers runs. The base activity's five fields are filled
 * first through BaseActivity_MembersInjector. The activity's own five fields are then filled
 * through the static inject methods below, which assign the fields directly, so those fields must
 * stay non-private and in this package.
 */
package com.talnonex.blink.common.device.syncmodule.setting;

import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.navigation.GlobalNavigation;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncModuleOptionsActivity_MembersInjector implements MembersInjector<SyncModuleOptionsActivity> {
  // The first five providers feed fields declared on the base activity, and the last five feed
  // this activity's own fields.
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<GlobalNavigation> globalNavigationProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<SyncModuleTableRepository> syncModuleRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  // Only stores the providers; nothing is resolved until injectMembers.
  public SyncModuleOptionsActivity_MembersInjector(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.globalNavigationProvider = globalNavigationProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.syncModuleRepositoryProvider = syncModuleRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  // Returns a new injector over the same ten providers, taken in the same order as the
  // constructor.
  public static MembersInjector<SyncModuleOptionsActivity> create(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new SyncModuleOptionsActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider, credentialRepositoryProvider, globalNavigationProvider, biometricRepositoryProvider, entitlementRepositoryProvider, syncModuleRepositoryProvider, networkRepositoryProvider, eventTrackerProvider, sharedPrefsWrapperProvider);
  }

  // Asks each provider for a value once per call, so whether an activity gets a new or a shared
  // object depends on how that provider's binding is scoped, not on this class.
  @Override
  public void injectMembers(SyncModuleOptionsActivity instance) {
    // The five inherited fields, including the syncManager that onResume uses, are set through the
    // base activity's injector.
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCredentialRepository(instance, credentialRepositoryProvider.get());
    BaseActivity_MembersInjector.injectGlobalNavigation(instance, globalNavigationProvider.get());
    BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
    // The activity's own five fields are set through the static helpers below.
    injectEntitlementRepository(instance, entitlementRepositoryProvider.get());
    injectSyncModuleRepository(instance, syncModuleRepositoryProvider.get());
    injectNetworkRepository(instance, networkRepositoryProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
  }

  // The annotation names the fully qualified field this helper writes, so renaming or moving the
  // field in the activity means this name and the assignment must change with it.
  @InjectedFieldSignature("com.talnonex.blink.common.device.syncmodule.setting.SyncModuleOptionsActivity.entitlementRepository")
  public static void injectEntitlementRepository(SyncModuleOptionsActivity instance,
      EntitlementRepository entitlementRepository) {
    instance.entitlementRepository = entitlementRepository;
  }

  // Writes the repository that updateSmValuesFromDatabase reads sync module rows from.
  @InjectedFieldSignature("com.talnonex.blink.common.device.syncmodule.setting.SyncModuleOptionsActivity.syncModuleRepository")
  public static void injectSyncModuleRepository(SyncModuleOptionsActivity instance,
      SyncModuleTableRepository syncModuleRepository) {
    instance.syncModuleRepository = syncModuleRepository;
  }

  // Writes the repository that openOnboarding uses to record the last network.
  @InjectedFieldSignature("com.talnonex.blink.common.device.syncmodule.setting.SyncModuleOptionsActivity.networkRepository")
  public static void injectNetworkRepository(SyncModuleOptionsActivity instance,
      NetworkRepository networkRepository) {
    instance.networkRepository = networkRepository;
  }

  // Writes the tracker that onCreate uses for the screen view event.
  @InjectedFieldSignature("com.talnonex.blink.common.device.syncmodule.setting.SyncModuleOptionsActivity.eventTracker")
  public static void injectEventTracker(SyncModuleOptionsActivity instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  // Writes the preferences wrapper that holds the camera permission refusal flag.
  @InjectedFieldSignature("com.talnonex.blink.common.device.syncmodule.setting.SyncModuleOptionsActivity.sharedPrefsWrapper")
  public static void injectSharedPrefsWrapper(SyncModuleOptionsActivity instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
