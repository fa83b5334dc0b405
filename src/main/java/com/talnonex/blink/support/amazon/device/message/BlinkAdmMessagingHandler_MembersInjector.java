/*
 * Fills the fourteen injected fields of BlinkAdmMessagingHandler. One Provider per field is
 * captured at construction, either directly or through create. injectMembers then asks each
 * provider for a value and hands it to a static setter that assigns the package-private field.
 * Because the setters write the fields directly, this class must stay in the handler's package.
 * Every field added to or removed from the handler needs a matching provider, constructor
 * parameter, create parameter, injectMembers call and setter here.
 */
package com.talnonex.blink.support.amazon.device.message;

import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.view.CheckAppForegroundedUseCase;
import com.talnonex.blink.core.network.tier.TierRepository;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.MotionNotificationRepository;
import com.talnonex.blink.db.UserRepository;
import com.talnonex.blink.notification.CvMotionNotifications;
import com.talnonex.blink.notification.NotificationApi;
import com.talnonex.blink.notification.NotificationTokenRepository;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.utils.LoginManager;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Silences warnings about raw or unchecked generic types and about members whose access could be
 * narrower.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "WeakerAccess"
})
public final class BlinkAdmMessagingHandler_MembersInjector implements MembersInjector<BlinkAdmMessagingHandler> {
  // Supplies the token repository, which only onRegistered uses; the other thirteen providers feed
  // the ProcessNotification built for each message.
  private final Provider<NotificationTokenRepository> tokenRepoProvider;

  private final Provider<NotificationApi> notificationApiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<TierRepository> tierRepositoryProvider;

  // Bound to the MotionNotificationRepository type, but the field it fills is named
  // notificationRepository, not after the type.
  private final Provider<MotionNotificationRepository> notificationRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CheckAppForegroundedUseCase> checkAppForegroundedUseCaseProvider;

  private final Provider<CvMotionNotifications> cvMotionNotificationsProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  // Stores the providers without calling them, so no dependency is obtained until injectMembers
  // runs.
  public BlinkAdmMessagingHandler_MembersInjector(Provider<NotificationTokenRepository> tokenRepoProvider,
      Provider<NotificationApi> notificationApiProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<SyncManager> syncManagerProvider, Provider<TierRepository> tierRepositoryProvider,
      Provider<MotionNotificationRepository> notificationRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<LoginManager> loginManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CheckAppForegroundedUseCase> checkAppForegroundedUseCaseProvider,
      Provider<CvMotionNotifications> cvMotionNotificationsProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    // Each assignment keeps the provider itself, not a value, and that provider is consulted again
    // on every injectMembers call.
    this.tokenRepoProvider = tokenRepoProvider;
    this.notificationApiProvider = notificationApiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.tierRepositoryProvider = tierRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.checkAppForegroundedUseCaseProvider = checkAppForegroundedUseCaseProvider;
    this.cvMotionNotificationsProvider = cvMotionNotificationsProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  // Static factory equivalent to the constructor. Every parameter has a distinct type, so a
  // misordered argument fails to compile rather than filling the wrong field.
  public static MembersInjector<BlinkAdmMessagingHandler> create(
      Provider<NotificationTokenRepository> tokenRepoProvider,
      Provider<NotificationApi> notificationApiProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<SyncManager> syncManagerProvider,
      Provider<TierRepository> tierRepositoryProvider,
      Provider<MotionNotificationRepository> notificationRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<LoginManager> loginManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CheckAppForegroundedUseCase> checkAppForegroundedUseCaseProvider,
      Provider<CvMotionNotifications> cvMotionNotificationsProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    // Forwards all fourteen providers unchanged and in order; none of them is called here.
    return new BlinkAdmMessagingHandler_MembersInjector(tokenRepoProvider, notificationApiProvider, okHttpClientProvider, syncManagerProvider, tierRepositoryProvider, notificationRepositoryProvider, keyValuePairRepositoryProvider, userRepositoryProvider, loginManagerProvider, accountRepositoryProvider, checkAppForegroundedUseCaseProvider, cvMotionNotificationsProvider, featureResolverProvider, sharedPrefsWrapperProvider);
  }

  // Takes a handler that is already constructed and only sets its fields, so anything the handler
  // reads in its own constructor is not yet injected.
  @Override
  public void injectMembers(BlinkAdmMessagingHandler instance) {
    // Each provider is asked for its value only now, once per injection, and the calls follow the
    // order in which the fields are declared. If a get throws, the fields after it stay unset.
    injectTokenRepo(instance, tokenRepoProvider.get());
    injectNotificationApi(instance, notificationApiProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectTierRepository(instance, tierRepositoryProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectKeyValuePairRepository(instance, keyValuePairRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectCheckAppForegroundedUseCase(instance, checkAppForegroundedUseCaseProvider.get());
    injectCvMotionNotifications(instance, cvMotionNotificationsProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
  }

  // The annotation records the fully qualified name of the field this setter writes. Renaming the
  // handler's field means updating this string and the method name together.
  @InjectedFieldSignature("com.talnonex.blink.support.amazon.device.message.BlinkAdmMessagingHandler.tokenRepo")
  public static void injectTokenRepo(BlinkAdmMessagingHandler instance,
      NotificationTokenRepository tokenRepo) {
    // Direct assignment works because the field is package-private and this class shares its
    // package.
    instance.tokenRepo = tokenRepo;
  }

  // Because each setter is public and static, it can fill one field on its own, without a provider
  // or a full injectMembers pass.
  @InjectedFieldSignature("com.talnonex.blink.support.amazon.device.message.BlinkAdmMessagingHandler.notificationApi")
  public static void injectNotificationApi(BlinkAdmMessagingHandler instance,
      NotificationApi notificationApi) {
    instance.notificationApi = notificationApi;
  }

  @InjectedFieldSignature("com.talnonex.blink.support.amazon.device.message.BlinkAdmMessagingHandler.okHttpClient")
  public static void injectOkHttpClient(BlinkAdmMessagingHandler instance,
      OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  // Same pattern as the other setters: one field, one assignment and no check of the value, so
  // passing null leaves the field null.
  @InjectedFieldSignature("com.talnonex.blink.support.amazon.device.message.BlinkAdmMessagingHandler.syncManager")
  public static void injectSyncManager(BlinkAdmMessagingHandler instance,
      SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  // Fills tierRepository, which the job handler obtains through getTierSelector instead.
  @InjectedFieldSignature("com.talnonex.blink.support.amazon.device.message.BlinkAdmMessagingHandler.tierRepository")
  public static void injectTierRepository(BlinkAdmMessagingHandler instance,
      TierRepository tierRepository) {
    instance.tierRepository = tierRepository;
  }

  // Fills the motion notification repository that onMessage passes to ProcessNotification as its
  // sixth argument.
  @InjectedFieldSignature("com.talnonex.blink.support.amazon.device.message.BlinkAdmMessagingHandler.notificationRepository")
  public static void injectNotificationRepository(BlinkAdmMessagingHandler instance,
      MotionNotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  @InjectedFieldSignature("com.talnonex.blink.support.amazon.device.message.BlinkAdmMessagingHandler.keyValuePairRepository")
  public static void injectKeyValuePairRepository(BlinkAdmMessagingHandler instance,
      KeyValuePairRepository keyValuePairRepository) {
    instance.keyValuePairRepository = keyValuePairRepository;
  }

  @InjectedFieldSignature("com.talnonex.blink.support.amazon.device.message.BlinkAdmMessagingHandler.userRepository")
  public static void injectUserRepository(BlinkAdmMessagingHandler instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  // loginManager and the fields after it are read only in onMessage, never in onRegistered.
  @InjectedFieldSignature("com.talnonex.blink.support.amazon.device.message.BlinkAdmMessagingHandler.loginManager")
  public static void injectLoginManager(BlinkAdmMessagingHandler instance,
      LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.talnonex.blink.support.amazon.device.message.BlinkAdmMessagingHandler.accountRepository")
  public static void injectAccountRepository(BlinkAdmMessagingHandler instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  @InjectedFieldSignature("com.talnonex.blink.support.amazon.device.message.BlinkAdmMessagingHandler.checkAppForegroundedUseCase")
  public static void injectCheckAppForegroundedUseCase(BlinkAdmMessagingHandler instance,
      CheckAppForegroundedUseCase checkAppForegroundedUseCase) {
    instance.checkAppForegroundedUseCase = checkAppForegroundedUseCase;
  }

  @InjectedFieldSignature("com.talnonex.blink.support.amazon.device.message.BlinkAdmMessagingHandler.cvMotionNotifications")
  public static void injectCvMotionNotifications(BlinkAdmMessagingHandler instance,
      CvMotionNotifications cvMotionNotifications) {
    instance.cvMotionNotifications = cvMotionNotifications;
  }

  // featureResolver is passed on as ProcessNotification's thirteenth argument, just before
  // sharedPrefsWrapper.
  @InjectedFieldSignature("com.talnonex.blink.support.amazon.device.message.BlinkAdmMessagingHandler.featureResolver")
  public static void injectFeatureResolver(BlinkAdmMessagingHandler instance,
      FeatureResolver featureResolver) {
    instance.featureResolver = featureResolver;
  }

  // This is the last setter injectMembers calls. Once it returns, the handler is ready for
  // onMessage, provided every earlier get succeeded.
  @InjectedFieldSignature("com.talnonex.blink.support.amazon.device.message.BlinkAdmMessagingHandler.sharedPrefsWrapper")
  public static void injectSharedPrefsWrapper(BlinkAdmMessagingHandler instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
