/*
 * Fills a NotificationSettingsActivity's injectable fields from eight providers held by a Dagger
 * MembersInjector. The constructor or create stores the providers without reading them.
 * injectMembers later calls get() on each one once per call and hands the value to a static
 * setter. The first six values go through BaseActivity_MembersInjector's setters, and the last two
 * go through this class's own setters, which assign the activity's fields directly. No value is
 * kept between calls, so whether two activities share an object depends on each provider.
 */
package com.talnonex.blink.activities.hamburgermenu;

import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.navigation.GlobalNavigation;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class NotificationSettingsActivity_MembersInjector implements MembersInjector<NotificationSettingsActivity> {
  // Providers rather than values are stored, so every injectMembers call asks each one afresh.
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<GlobalNavigation> globalNavigationProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  // Only stores the providers. Nothing is built until injectMembers runs, so a provider that
  // cannot supply its value fails then, not here.
  public NotificationSettingsActivity_MembersInjector(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.globalNavigationProvider = globalNavigationProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  // Static counterpart of the constructor, with the same parameter order; each call returns a new
  // injector.
  public static MembersInjector<NotificationSettingsActivity> create(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new NotificationSettingsActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider, credentialRepositoryProvider, globalNavigationProvider, biometricRepositoryProvider, featureResolverProvider, entitlementRepositoryProvider, sharedPrefsWrapperProvider);
  }

  // Setters run in a fixed order, with the base-activity fields first. If a get() throws, fields
  // set by earlier calls remain set and later ones stay unassigned. Values are not checked, so a
  // provider returning null leaves that field null.
  @Override
  public void injectMembers(NotificationSettingsActivity instance) {
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCredentialRepository(instance, credentialRepositoryProvider.get());
    BaseActivity_MembersInjector.injectGlobalNavigation(instance, globalNavigationProvider.get());
    BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
    BaseActivity_MembersInjector.injectFeatureResolver(instance, featureResolverProvider.get());
    injectEntitlementRepository(instance, entitlementRepositoryProvider.get());
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
  }

  // Assigns the value as given. Being public and static, it can be called without an injector
  // instance, the way the verify fragments' injectors reuse BaseVerifyFragment_MembersInjector's
  // setters.
  public static void injectEntitlementRepository(NotificationSettingsActivity instance,
      EntitlementRepository entitlementRepository) {
    instance.entitlementRepository = entitlementRepository;
  }

  // Writes the activity's field directly with no check, so a second call replaces the first value.
  public static void injectSharedPrefsWrapper(NotificationSettingsActivity instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
