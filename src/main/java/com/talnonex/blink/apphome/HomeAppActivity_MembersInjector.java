package com.talnonex.blink.apphome;

import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.log.event.SessionAnalytics;
import com.talnonex.blink.common.navigation.GlobalNavigation;
import com.talnonex.blink.core.view.BaseActivity_MembersInjector;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.MessageRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeAppActivity_MembersInjector implements MembersInjector<HomeAppActivity> {
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<GlobalNavigation> globalNavigationProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<SessionAnalytics> sessionAnalyticsProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<SyncModuleTableRepository> syncModuleRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private HomeAppActivity_MembersInjector(Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.globalNavigationProvider = globalNavigationProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.sessionAnalyticsProvider = sessionAnalyticsProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.syncModuleRepositoryProvider = syncModuleRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  public static MembersInjector<HomeAppActivity> create(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<GlobalNavigation> globalNavigationProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<SessionAnalytics> sessionAnalyticsProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new HomeAppActivity_MembersInjector(biometricLockUtilProvider, syncManagerProvider, credentialRepositoryProvider, globalNavigationProvider, biometricRepositoryProvider, sessionAnalyticsProvider, keyValuePairRepositoryProvider, cameraRepositoryProvider, syncModuleRepositoryProvider, networkRepositoryProvider, messageRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeAppActivity instance) {
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BaseActivity_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    BaseActivity_MembersInjector.injectCredentialRepository(instance, credentialRepositoryProvider.get());
    BaseActivity_MembersInjector.injectGlobalNavigation(instance, globalNavigationProvider.get());
    BaseActivity_MembersInjector.injectBiometricRepository(instance, biometricRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSessionAnalytics(instance, sessionAnalyticsProvider.get());
    injectKeyValuePairRepository(instance, keyValuePairRepositoryProvider.get());
    injectCameraRepository(instance, cameraRepositoryProvider.get());
    injectSyncModuleRepository(instance, syncModuleRepositoryProvider.get());
    injectNetworkRepository(instance, networkRepositoryProvider.get());
    injectMessageRepository(instance, messageRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.talnonex.blink.apphome.HomeAppActivity.keyValuePairRepository")
  public static void injectKeyValuePairRepository(HomeAppActivity instance,
      KeyValuePairRepository keyValuePairRepository) {
    instance.keyValuePairRepository = keyValuePairRepository;
  }

  @InjectedFieldSignature("com.talnonex.blink.apphome.HomeAppActivity.cameraRepository")
  public static void injectCameraRepository(HomeAppActivity instance,
      CameraRepository cameraRepository) {
    instance.cameraRepository = cameraRepository;
  }

  @InjectedFieldSignature("com.talnonex.blink.apphome.HomeAppActivity.syncModuleRepository")
  public static void injectSyncModuleRepository(HomeAppActivity instance,
      SyncModuleTableRepository syncModuleRepository) {
    instance.syncModuleRepository = syncModuleRepository;
  }

  @InjectedFieldSignature("com.talnonex.blink.apphome.HomeAppActivity.networkRepository")
  public static void injectNetworkRepository(HomeAppActivity instance,
      NetworkRepository networkRepository) {
    instance.networkRepository = networkRepository;
  }

  @InjectedFieldSignature("com.talnonex.blink.apphome.HomeAppActivity.messageRepository")
  public static void injectMessageRepository(HomeAppActivity instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }
}
