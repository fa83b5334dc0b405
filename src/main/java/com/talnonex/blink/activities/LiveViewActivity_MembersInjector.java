/*
 * Supplies a LiveViewActivity with its dependencies through Dagger providers. The seven providers
 * passed to create are kept for later. Each injectMembers call asks every provider for a value.
 * The six values for fields declared by the base activity go through BaseActivity_MembersInjector,
 * and the live-view tracking repository is assigned here. Whether repeated injections receive the
 * same objects is decided by each provider's scope, not by this class.
 */
package com.talnonex.blink.activities;

import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.log.event.SessionAnalytics;
import com.talnonex.blink.common.navigation.GlobalNavigation;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;
import com.talnonex.blink.video.live.tracking.LiveViewTrackingRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LiveViewActivity_MembersInjector implements MembersInjector<LiveViewActivity> {
  /**
   * Holding providers instead of values means nothing is created until an activity is actually
   * injected.
   */
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<GlobalNavigation> globalNavigationProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<SessionAnalytics> sessionAnalyticsProvider;

  private final Provider<LiveViewTrackingRepository> liveViewTrackingRepositoryProvider;

  /**
   * Only create calls this constructor; the parameter order must match the order create receives.
   */
  private LiveViewActivity_MembersInjector(Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider,
      Provider<LiveViewTrackingRepository> liveViewTrackingRepositoryProvider) {
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.globalNavigationProvider = globalNavigationProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.sessionAnalyticsProvider = sessionAnalyticsProvider;
    this.liveViewTrackingRepositoryProvider = liveViewTrackingRepositoryProvider;
  }

  public static MembersInjector<LiveViewActivity> create(
      Provider<BiometricLockUtil> biometricLockUtilProvider, Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider,
      Provider<LiveViewTrackingRepository> liveViewTrackingRepositoryProvider) {
    return new LiveViewActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider, credentialRepositoryProvider, globalNavigationProvider, biometricRepositoryProvider, sessionAnalyticsProvider, liveViewTrackingRepositoryProvider);
  }

  /**
   * Shared base fields are filled first, then the one field that belongs to LiveViewActivity; each
   * provider's get runs once per call.
   */
  @Override
  public void injectMembers(LiveViewActivity instance) {
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCredentialRepository(instance, credentialRepositoryProvider.get());
    BaseActivity_MembersInjector.injectGlobalNavigation(instance, globalNavigationProvider.get());
    BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionAnalytics(instance, sessionAnalyticsProvider.get());
    injectLiveViewTrackingRepository(instance, liveViewTrackingRepositoryProvider.get());
  }

  /**
   * Static and public so the tracking repository alone can be assigned; the direct field write
   * requires that field to be non-private and visible in this package.
   */
  public static void injectLiveViewTrackingRepository(LiveViewActivity instance,
      LiveViewTrackingRepository liveViewTrackingRepository) {
    instance.liveViewTrackingRepository = liveViewTrackingRepository;
  }
}
