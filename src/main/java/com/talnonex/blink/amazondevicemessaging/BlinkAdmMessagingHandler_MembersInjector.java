/*
 * Dagger members injector that fills the seven @Inject fields of BlinkAdmMessagingHandler. It
 * holds one Provider per field, received through the constructor or the create factory.
 * injectMembers calls get on each provider in declaration order and hands each result to a static
 * setter that assigns the field directly. The static setters can also be called on their own to
 * set a single field.
 */
package com.talnonex.blink.amazondevicemessaging;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.MotionNotificationRepository;
import com.talnonex.blink.notification.NotificationTokenRepository;
import com.talnonex.blink.utils.SyncManager;
import com.talnonex.blink.utils.TierSelector;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlinkAdmMessagingHandler_MembersInjector implements MembersInjector<BlinkAdmMessagingHandler> {
  // Providers are stored rather than values, so each injectMembers call receives whatever the
  // provider supplies at that moment, either a shared or a new instance depending on how the type
  // is bound.
  private final Provider<NotificationTokenRepository> tokenRepoProvider;

  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<TierSelector> tierSelectorProvider;

  private final Provider<MotionNotificationRepository> notificationRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  // Only stores the providers; no dependency is created until injectMembers runs.
  public BlinkAdmMessagingHandler_MembersInjector(
      Provider<NotificationTokenRepository> tokenRepoProvider,
      Provider<BlinkWebService> webServiceProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<SyncManager> syncManagerProvider, Provider<TierSelector> tierSelectorProvider,
      Provider<MotionNotificationRepository> notificationRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    this.tokenRepoProvider = tokenRepoProvider;
    this.webServiceProvider = webServiceProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.tierSelectorProvider = tierSelectorProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
  }

  // Static factory that does exactly what the constructor does and returns the result typed as
  // MembersInjector.
  public static MembersInjector<BlinkAdmMessagingHandler> create(
      Provider<NotificationTokenRepository> tokenRepoProvider,
      Provider<BlinkWebService> webServiceProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<SyncManager> syncManagerProvider, Provider<TierSelector> tierSelectorProvider,
      Provider<MotionNotificationRepository> notificationRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    return new BlinkAdmMessagingHandler_MembersInjector(tokenRepoProvider, webServiceProvider, okHttpClientProvider, syncManagerProvider, tierSelectorProvider, notificationRepositoryProvider, keyValuePairRepositoryProvider);
  }

  @Override
  public void injectMembers(BlinkAdmMessagingHandler instance) {
    // Each provider's get runs in the order shown. If one throws, the fields after it stay unset.
    injectTokenRepo(instance, tokenRepoProvider.get());
    injectWebService(instance, webServiceProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectTierSelector(instance, tierSelectorProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectKeyValuePairRepository(instance, keyValuePairRepositoryProvider.get());
  }

  // These setters write the handler's fields directly. That works only while the fields are not
  // private and this class shares the handler's package.
  public static void injectTokenRepo(BlinkAdmMessagingHandler instance,
      NotificationTokenRepository tokenRepo) {
    instance.tokenRepo = tokenRepo;
  }

  public static void injectWebService(BlinkAdmMessagingHandler instance,
      BlinkWebService webService) {
    instance.webService = webService;
  }

  public static void injectOkHttpClient(BlinkAdmMessagingHandler instance,
      OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectSyncManager(BlinkAdmMessagingHandler instance,
      SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  public static void injectTierSelector(BlinkAdmMessagingHandler instance,
      TierSelector tierSelector) {
    instance.tierSelector = tierSelector;
  }

  public static void injectNotificationRepository(BlinkAdmMessagingHandler instance,
      MotionNotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectKeyValuePairRepository(BlinkAdmMessagingHandler instance,
      KeyValuePairRepository keyValuePairRepository) {
    instance.keyValuePairRepository = keyValuePairRepository;
  }
}
