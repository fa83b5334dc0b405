/*
 * Assembles ProcessNotification from fourteen dependencies, including an Android Context, the
 * notification API, an OkHttpClient, a sync manager and several repositories for tiers, motion
 * notifications, key-value pairs, credentials, accounts and client options. The create method
 * captures one provider per dependency and stores them in fields. Each get call resolves every
 * provider in constructor order and forwards the values to newInstance, which performs the
 * construction. One of the inputs is CvMotionNotifications, the type CvMotionNotifications_Factory
 * builds, and ProcessNotification receives the same two dependency types that
 * CvMotionNotifications also takes: CheckAppForegroundedUseCase and SharedPrefsWrapper.
 */
package com.talnonex.blink.notification;

import android.content.Context;

import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.account.client.option.ClientOptionRepository;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.network.tier.TierRepository;
import com.talnonex.blink.common.view.CheckAppForegroundedUseCase;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.MotionNotificationRepository;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ProcessNotification_Factory implements Factory<ProcessNotification> {
  /**
   * The Context is supplied like any other dependency and is read on each get.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NotificationApi> notificationApiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<TierRepository> tierRepositoryProvider;

  private final Provider<MotionNotificationRepository> motionNotificationRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CheckAppForegroundedUseCase> checkAppForegroundedUseCaseProvider;

  /**
   * This provider yields the CvMotionNotifications type, which the factory above builds from its
   * own five dependencies, so resolving it may trigger that construction.
   */
  private final Provider<CvMotionNotifications> cvMotionNotificationsProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<ClientOptionRepository> clientOptionRepositoryProvider;

  /**
   * This constructor is private, so callers obtain a factory only through create.
   */
  private ProcessNotification_Factory(Provider<Context> contextProvider,
      Provider<NotificationApi> notificationApiProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<SyncManager> syncManagerProvider, Provider<TierRepository> tierRepositoryProvider,
      Provider<MotionNotificationRepository> motionNotificationRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CheckAppForegroundedUseCase> checkAppForegroundedUseCaseProvider,
      Provider<CvMotionNotifications> cvMotionNotificationsProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<ClientOptionRepository> clientOptionRepositoryProvider) {
    // All fourteen assignments only store the providers, and no provider is queried until get
    // runs.
    this.contextProvider = contextProvider;
    this.notificationApiProvider = notificationApiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.tierRepositoryProvider = tierRepositoryProvider;
    this.motionNotificationRepositoryProvider = motionNotificationRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.checkAppForegroundedUseCaseProvider = checkAppForegroundedUseCaseProvider;
    this.cvMotionNotificationsProvider = cvMotionNotificationsProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.clientOptionRepositoryProvider = clientOptionRepositoryProvider;
  }

  @Override
  public ProcessNotification get() {
    // The providers are read left to right in constructor order. The fourteen parameter types are
    // all different, so passing two arguments in swapped positions fails to compile rather than
    // silently wiring the wrong object.
    return newInstance(contextProvider.get(), notificationApiProvider.get(), okHttpClientProvider.get(), syncManagerProvider.get(), tierRepositoryProvider.get(), motionNotificationRepositoryProvider.get(), keyValuePairRepositoryProvider.get(), credentialRepositoryProvider.get(), accountRepositoryProvider.get(), checkAppForegroundedUseCaseProvider.get(), cvMotionNotificationsProvider.get(), featureResolverProvider.get(), sharedPrefsWrapperProvider.get(), clientOptionRepositoryProvider.get());
  }

  /**
   * This mirrors the constructor's parameter list exactly, so adding a dependency to
   * ProcessNotification means extending the fields, the constructor, create, get and newInstance
   * together.
   */
  public static ProcessNotification_Factory create(Provider<Context> contextProvider,
      Provider<NotificationApi> notificationApiProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<SyncManager> syncManagerProvider,
      Provider<TierRepository> tierRepositoryProvider,
      Provider<MotionNotificationRepository> motionNotificationRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CheckAppForegroundedUseCase> checkAppForegroundedUseCaseProvider,
      Provider<CvMotionNotifications> cvMotionNotificationsProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<ClientOptionRepository> clientOptionRepositoryProvider) {
    return new ProcessNotification_Factory(contextProvider, notificationApiProvider, okHttpClientProvider, syncManagerProvider, tierRepositoryProvider, motionNotificationRepositoryProvider, keyValuePairRepositoryProvider, credentialRepositoryProvider, accountRepositoryProvider, checkAppForegroundedUseCaseProvider, cvMotionNotificationsProvider, featureResolverProvider, sharedPrefsWrapperProvider, clientOptionRepositoryProvider);
  }

  /**
   * This takes already-resolved values and constructs ProcessNotification directly, which lets
   * callers that hold the dependencies skip the providers.
   */
  public static ProcessNotification newInstance(Context context,
      NotificationApi notificationApi, OkHttpClient okHttpClient, SyncManager syncManager,
      TierRepository tierRepository, MotionNotificationRepository motionNotificationRepository,
      KeyValuePairRepository keyValuePairRepository, CredentialRepository credentialRepository,
      AccountRepository accountRepository,
      CheckAppForegroundedUseCase checkAppForegroundedUseCase,
      CvMotionNotifications cvMotionNotifications, FeatureResolver featureResolver,
      SharedPrefsWrapper sharedPrefsWrapper, ClientOptionRepository clientOptionRepository) {
    return new ProcessNotification(context, notificationApi, okHttpClient, syncManager, tierRepository, motionNotificationRepository, keyValuePairRepository, credentialRepository, accountRepository, checkAppForegroundedUseCase, cvMotionNotifications, featureResolver, sharedPrefsWrapper, clientOptionRepository);
  }
}
