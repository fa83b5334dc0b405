package com.talnonex.blink.device.camera.status;

import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.log.event.SessionAnalytics;
import com.talnonex.blink.common.navigation.GlobalNavigation;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.db.MessageDao;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraUsageActivity_MembersInjector implements MembersInjector<CameraUsageActivity> {
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<GlobalNavigation> globalNavigationProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<SessionAnalytics> sessionAnalyticsProvider;

  private final Provider<MessageDao> messageDaoProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  // Providers are only held here; each injectMembers call invokes get() on every one again.
  private CameraUsageActivity_MembersInjector(Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider, Provider<MessageDao> messageDaoProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.globalNavigationProvider = globalNavigationProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.sessionAnalyticsProvider = sessionAnalyticsProvider;
    this.messageDaoProvider = messageDaoProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  // Parameter order must match the constructor's. All eight types differ, so a swapped pair fails
  // to compile instead of wiring the wrong object.
  public static MembersInjector<CameraUsageActivity> create(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider, Provider<MessageDao> messageDaoProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new CameraUsageActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider, credentialRepositoryProvider, globalNavigationProvider, biometricRepositoryProvider, sessionAnalyticsProvider, messageDaoProvider, sharedPrefsWrapperProvider);
  }

  @Override
  public void injectMembers(CameraUsageActivity instance) {
    // Base-class fields are set first, in this order, before the activity's own two.
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCredentialRepository(instance, credentialRepositoryProvider.get());
    BaseActivity_MembersInjector.injectGlobalNavigation(instance, globalNavigationProvider.get());
    BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionAnalytics(instance, sessionAnalyticsProvider.get());
    injectMessageDao(instance, messageDaoProvider.get());
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
  }

  // Writes the field directly, so messageDao must stay non-private and this class must stay in the
  // activity's package.
  public static void injectMessageDao(CameraUsageActivity instance, MessageDao messageDao) {
    instance.messageDao = messageDao;
  }

  // Same direct field write as injectMessageDao, with the same visibility rule for
  // sharedPrefsWrapper.
  public static void injectSharedPrefsWrapper(CameraUsageActivity instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
