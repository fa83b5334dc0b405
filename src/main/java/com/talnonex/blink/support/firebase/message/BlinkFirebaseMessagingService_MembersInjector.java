/*
 * Fills thirteen non-private dependency fields of a BlinkFirebaseMessagingService from
 * javax.inject Providers. The static create factory builds an injector that holds one Provider per
 * dependency. injectMembers calls get() on each Provider in a fixed order and passes the result to
 * the matching static inject method, which assigns exactly one field. This code never reads the
 * fields, and every field is written here, so the service should not use any of them until
 * injectMembers has returned. Each static inject method can also be called on its own to set a
 * single field.
 */
package com.talnonex.blink.support.firebase.message;

import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.view.CheckAppForegroundedUseCase;
import com.talnonex.blink.core.network.tier.TierRepository;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.MotionNotificationRepository;
import com.talnonex.blink.db.UserRepository;
import com.talnonex.blink.notification.CvMotionNotifications;
import com.talnonex.blink.notification.NotificationApi;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.utils.LoginManager;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@QualifierMetadata
@DaggerGenerated
public final class BlinkFirebaseMessagingService_MembersInjector implements MembersInjector<BlinkFirebaseMessagingService> {
  /**
   * The injector keeps each Provider rather than its value, so every injectMembers call runs a
   * fresh get(). The binding behind each Provider decides whether that returns a shared object or
   * a new one.
   */
  private final Provider<NotificationApi> notificationApiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<TierRepository> tierRepositoryProvider;

  private final Provider<MotionNotificationRepository> motionNotificationRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CheckAppForegroundedUseCase> checkAppForegroundedUseCaseProvider;

  private final Provider<CvMotionNotifications> cvMotionNotificationsProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  /**
   * Stores the thirteen Providers unchanged and calls none of them, so building the injector never
   * creates a dependency. Every parameter has a distinct Provider type, so passing arguments in
   * the wrong order fails to compile instead of wiring the wrong field.
   */
  public BlinkFirebaseMessagingService_MembersInjector(
      Provider<NotificationApi> notificationApiProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<SyncManager> syncManagerProvider,
      Provider<TierRepository> tierRepositoryProvider,
      Provider<MotionNotificationRepository> motionNotificationRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<LoginManager> loginManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CheckAppForegroundedUseCase> checkAppForegroundedUseCaseProvider,
      Provider<CvMotionNotifications> cvMotionNotificationsProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.notificationApiProvider = notificationApiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.tierRepositoryProvider = tierRepositoryProvider;
    this.motionNotificationRepositoryProvider = motionNotificationRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.checkAppForegroundedUseCaseProvider = checkAppForegroundedUseCaseProvider;
    this.cvMotionNotificationsProvider = cvMotionNotificationsProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  /**
   * Static factory that only forwards its arguments to the constructor and returns the injector
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<BlinkFirebaseMessagingService> create(
      Provider<NotificationApi> notificationApiProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<SyncManager> syncManagerProvider,
      Provider<TierRepository> tierRepositoryProvider,
      Provider<MotionNotificationRepository> motionNotificationRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<LoginManager> loginManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CheckAppForegroundedUseCase> checkAppForegroundedUseCaseProvider,
      Provider<CvMotionNotifications> cvMotionNotificationsProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new BlinkFirebaseMessagingService_MembersInjector(notificationApiProvider, okHttpClientProvider, syncManagerProvider, tierRepositoryProvider, motionNotificationRepositoryProvider, keyValuePairRepositoryProvider, userRepositoryProvider, loginManagerProvider, accountRepositoryProvider, checkAppForegroundedUseCaseProvider, cvMotionNotificationsProvider, featureResolverProvider, sharedPrefsWrapperProvider);
  }

  /**
   * Resolves each dependency and assigns it right away, notificationApi first and
   * sharedPrefsWrapper last. If a Provider's get() throws, the fields after it stay unset, while
   * the fields before it keep their new values.
   */
  @Override
  public void injectMembers(BlinkFirebaseMessagingService instance) {
    injectNotificationApi(instance, notificationApiProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectTierRepository(instance, tierRepositoryProvider.get());
    injectMotionNotificationRepository(instance, motionNotificationRepositoryProvider.get());
    injectKeyValuePairRepository(instance, keyValuePairRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectCheckAppForegroundedUseCase(instance, checkAppForegroundedUseCaseProvider.get());
    injectCvMotionNotifications(instance, cvMotionNotificationsProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
  }

  /**
   * Writes notificationApi by direct assignment and stores the argument as given, null included.
   * The annotation records the full name of the field this method sets.
   */
  @InjectedFieldSignature("com.talnonex.blink.support.firebase.message.BlinkFirebaseMessagingService.notificationApi")
  public static void injectNotificationApi(BlinkFirebaseMessagingService instance,
      NotificationApi notificationApi) {
    instance.notificationApi = notificationApi;
  }

  /**
   * Sets okHttpClient. Like the other inject methods, it performs no check and overwrites any
   * earlier value.
   */
  @InjectedFieldSignature("com.talnonex.blink.support.firebase.message.BlinkFirebaseMessagingService.okHttpClient")
  public static void injectOkHttpClient(BlinkFirebaseMessagingService instance,
      OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  /**
   * Sets syncManager by direct assignment, so the service field must stay non-private and in this
   * package.
   */
  @InjectedFieldSignature("com.talnonex.blink.support.firebase.message.BlinkFirebaseMessagingService.syncManager")
  public static void injectSyncManager(BlinkFirebaseMessagingService instance,
      SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  /**
   * Sets tierRepository. injectMembers passes it the value of tierRepositoryProvider.get().
   */
  @InjectedFieldSignature("com.talnonex.blink.support.firebase.message.BlinkFirebaseMessagingService.tierRepository")
  public static void injectTierRepository(BlinkFirebaseMessagingService instance,
      TierRepository tierRepository) {
    instance.tierRepository = tierRepository;
  }

  /**
   * Sets motionNotificationRepository, the fifth field that injectMembers assigns.
   */
  @InjectedFieldSignature("com.talnonex.blink.support.firebase.message.BlinkFirebaseMessagingService.motionNotificationRepository")
  public static void injectMotionNotificationRepository(BlinkFirebaseMessagingService instance,
      MotionNotificationRepository motionNotificationRepository) {
    instance.motionNotificationRepository = motionNotificationRepository;
  }

  /**
   * Sets keyValuePairRepository. Calling it again replaces the previous instance without any
   * cleanup.
   */
  @InjectedFieldSignature("com.talnonex.blink.support.firebase.message.BlinkFirebaseMessagingService.keyValuePairRepository")
  public static void injectKeyValuePairRepository(BlinkFirebaseMessagingService instance,
      KeyValuePairRepository keyValuePairRepository) {
    instance.keyValuePairRepository = keyValuePairRepository;
  }

  /**
   * Sets userRepository to the argument as it is.
   */
  @InjectedFieldSignature("com.talnonex.blink.support.firebase.message.BlinkFirebaseMessagingService.userRepository")
  public static void injectUserRepository(BlinkFirebaseMessagingService instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Sets loginManager, which injectMembers assigns after userRepository and before
   * accountRepository.
   */
  @InjectedFieldSignature("com.talnonex.blink.support.firebase.message.BlinkFirebaseMessagingService.loginManager")
  public static void injectLoginManager(BlinkFirebaseMessagingService instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  /**
   * Sets accountRepository by plain field assignment.
   */
  @InjectedFieldSignature("com.talnonex.blink.support.firebase.message.BlinkFirebaseMessagingService.accountRepository")
  public static void injectAccountRepository(BlinkFirebaseMessagingService instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  /**
   * Sets checkAppForegroundedUseCase, the tenth field in injection order.
   */
  @InjectedFieldSignature("com.talnonex.blink.support.firebase.message.BlinkFirebaseMessagingService.checkAppForegroundedUseCase")
  public static void injectCheckAppForegroundedUseCase(BlinkFirebaseMessagingService instance,
      CheckAppForegroundedUseCase checkAppForegroundedUseCase) {
    instance.checkAppForegroundedUseCase = checkAppForegroundedUseCase;
  }

  /**
   * Sets cvMotionNotifications to the supplied instance.
   */
  @InjectedFieldSignature("com.talnonex.blink.support.firebase.message.BlinkFirebaseMessagingService.cvMotionNotifications")
  public static void injectCvMotionNotifications(BlinkFirebaseMessagingService instance,
      CvMotionNotifications cvMotionNotifications) {
    instance.cvMotionNotifications = cvMotionNotifications;
  }

  /**
   * Sets featureResolver. It is assigned before sharedPrefsWrapper, so if that last Provider
   * fails, featureResolver is still set.
   */
  @InjectedFieldSignature("com.talnonex.blink.support.firebase.message.BlinkFirebaseMessagingService.featureResolver")
  public static void injectFeatureResolver(BlinkFirebaseMessagingService instance,
      FeatureResolver featureResolver) {
    instance.featureResolver = featureResolver;
  }

  /**
   * Sets sharedPrefsWrapper, the last field that injectMembers writes. Once this returns, every
   * field has been assigned.
   */
  @InjectedFieldSignature("com.talnonex.blink.support.firebase.message.BlinkFirebaseMessagingService.sharedPrefsWrapper")
  public static void injectSharedPrefsWrapper(BlinkFirebaseMessagingService instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
