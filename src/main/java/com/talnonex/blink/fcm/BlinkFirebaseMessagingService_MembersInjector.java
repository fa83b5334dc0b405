/*
 * Fills the injectable fields of a BlinkFirebaseMessagingService from six Dagger providers. The
 * constructor or create() only captures the providers. injectMembers then calls get() on each
 * provider once, in a fixed order, and passes each value to a static setter that writes the
 * matching field directly. The setters are public and static, so generated code can inject a
 * single field without this class. Until injectMembers runs, the service's fields hold whatever
 * they had before, normally null.
 */
package com.talnonex.blink.fcm;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.MotionNotificationRepository;
import com.talnonex.blink.utils.SyncManager;
import com.talnonex.blink.utils.TierSelector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlinkFirebaseMessagingService_MembersInjector implements MembersInjector<BlinkFirebaseMessagingService> {
  // The injector holds providers rather than values, so each injectMembers call asks for a new
  // get(). Whether that yields a new or shared instance depends on how the provider is scoped.
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<TierSelector> tierSelectorProvider;

  private final Provider<MotionNotificationRepository> motionNotificationRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  // The constructor stores the providers without calling them, so no dependency is built until
  // injection.
  public BlinkFirebaseMessagingService_MembersInjector(
      Provider<BlinkWebService> webServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<SyncManager> syncManagerProvider,
      Provider<TierSelector> tierSelectorProvider,
      Provider<MotionNotificationRepository> motionNotificationRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.tierSelectorProvider = tierSelectorProvider;
    this.motionNotificationRepositoryProvider = motionNotificationRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
  }

  // A static factory used by generated components; it behaves the same as the constructor.
  public static MembersInjector<BlinkFirebaseMessagingService> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<SyncManager> syncManagerProvider,
      Provider<TierSelector> tierSelectorProvider,
      Provider<MotionNotificationRepository> motionNotificationRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    return new BlinkFirebaseMessagingService_MembersInjector(webServiceProvider, okHttpClientProvider, syncManagerProvider, tierSelectorProvider, motionNotificationRepositoryProvider, keyValuePairRepositoryProvider);
  }

  @Override
  public void injectMembers(BlinkFirebaseMessagingService instance) {
    injectWebService(instance, webServiceProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectTierSelector(instance, tierSelectorProvider.get());
    injectMotionNotificationRepository(instance, motionNotificationRepositoryProvider.get());
    injectKeyValuePairRepository(instance, keyValuePairRepositoryProvider.get());
  }

  // Assigns the field directly, so webService must be visible from this package. The annotation
  // records which field this setter targets.
  @InjectedFieldSignature("com.talnonex.blink.fcm.BlinkFirebaseMessagingService.webService")
  public static void injectWebService(BlinkFirebaseMessagingService instance,
      BlinkWebService webService) {
    instance.webService = webService;
  }

  @InjectedFieldSignature("com.talnonex.blink.fcm.BlinkFirebaseMessagingService.okHttpClient")
  public static void injectOkHttpClient(BlinkFirebaseMessagingService instance,
      OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  @InjectedFieldSignature("com.talnonex.blink.fcm.BlinkFirebaseMessagingService.syncManager")
  public static void injectSyncManager(BlinkFirebaseMessagingService instance,
      SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  @InjectedFieldSignature("com.talnonex.blink.fcm.BlinkFirebaseMessagingService.tierSelector")
  public static void injectTierSelector(BlinkFirebaseMessagingService instance,
      TierSelector tierSelector) {
    instance.tierSelector = tierSelector;
  }

  // Like the other setters, this assigns without checks, so a null argument leaves the field null.
  @InjectedFieldSignature("com.talnonex.blink.fcm.BlinkFirebaseMessagingService.motionNotificationRepository")
  public static void injectMotionNotificationRepository(BlinkFirebaseMessagingService instance,
      MotionNotificationRepository motionNotificationRepository) {
    instance.motionNotificationRepository = motionNotificationRepository;
  }

  @InjectedFieldSignature("com.talnonex.blink.fcm.BlinkFirebaseMessagingService.keyValuePairRepository")
  public static void injectKeyValuePairRepository(BlinkFirebaseMessagingService instance,
      KeyValuePairRepository keyValuePairRepository) {
    instance.keyValuePairRepository = keyValuePairRepository;
  }
}
