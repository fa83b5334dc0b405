/*
 * Fills the injected fields of a ClipListFragment with nine dependencies taken from Dagger
 * providers. The providers are stored once, at construction. Each injectMembers call then asks
 * every provider for a value and passes it to a static setter. That setter writes straight into
 * the fragment's field, so those fields must be visible from this package. The setters are public,
 * so one field can also be set without touching the rest.
 */
package com.talnonex.blink.apphome.ui.cliplist;

import com.talnonex.blink.account.AccountApi;
import com.talnonex.blink.common.util.url.ResolveThumbnailUrlUseCase;
import com.talnonex.blink.db.MediaDao;
import com.talnonex.blink.db.MediaRepository;
import com.talnonex.blink.db.RoomMotionNotificationRepository;
import com.talnonex.blink.db.SubscriptionRepository;
import com.talnonex.blink.flag.ResolveFlagUseCase;
import com.talnonex.blink.utils.LoginManager;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClipListFragment_MembersInjector implements MembersInjector<ClipListFragment> {
  /**
   * One provider per injected fragment field, held for the injector's lifetime and read again on
   * every injectMembers call.
   */
  private final Provider<SubscriptionRepository> subscriptionRepoProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlUseCaseProvider;

  private final Provider<MediaDao> mediaDaoProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<RoomMotionNotificationRepository> notificationRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until
   * injectMembers runs.
   */
  public ClipListFragment_MembersInjector(
      Provider<SubscriptionRepository> subscriptionRepoProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlUseCaseProvider,
      Provider<MediaDao> mediaDaoProvider, Provider<MediaRepository> mediaRepositoryProvider,
      Provider<RoomMotionNotificationRepository> notificationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<AccountApi> accountApiProvider,
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider) {
    this.subscriptionRepoProvider = subscriptionRepoProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.resolveThumbnailUrlUseCaseProvider = resolveThumbnailUrlUseCaseProvider;
    this.mediaDaoProvider = mediaDaoProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.accountApiProvider = accountApiProvider;
    this.resolveFlagUseCaseProvider = resolveFlagUseCaseProvider;
  }

  /**
   * Does the same as the constructor and takes the providers in the same order; each call returns
   * a new injector.
   */
  public static MembersInjector<ClipListFragment> create(
      Provider<SubscriptionRepository> subscriptionRepoProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlUseCaseProvider,
      Provider<MediaDao> mediaDaoProvider, Provider<MediaRepository> mediaRepositoryProvider,
      Provider<RoomMotionNotificationRepository> notificationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<AccountApi> accountApiProvider,
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider) {
    return new ClipListFragment_MembersInjector(subscriptionRepoProvider, syncManagerProvider, resolveThumbnailUrlUseCaseProvider, mediaDaoProvider, mediaRepositoryProvider, notificationRepositoryProvider, loginManagerProvider, accountApiProvider, resolveFlagUseCaseProvider);
  }

  /**
   * Each call asks every provider again, so injecting the same fragment twice overwrites all nine
   * fields with whatever the providers return at that moment. Fields are written in declaration
   * order. If one get() throws, the earlier fields are already set and the later ones keep their
   * previous values.
   */
  @Override
  public void injectMembers(ClipListFragment instance) {
    // For example, one injectMembers call makes nine get() calls and nine field writes, in this
    // top-to-bottom order.
    injectSubscriptionRepo(instance, subscriptionRepoProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectResolveThumbnailUrlUseCase(instance, resolveThumbnailUrlUseCaseProvider.get());
    injectMediaDao(instance, mediaDaoProvider.get());
    injectMediaRepository(instance, mediaRepositoryProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectAccountApi(instance, accountApiProvider.get());
    injectResolveFlagUseCase(instance, resolveFlagUseCaseProvider.get());
  }

  /**
   * Each setter assigns its field with no null check, so a null argument is stored as it is.
   */
  public static void injectSubscriptionRepo(ClipListFragment instance,
      SubscriptionRepository subscriptionRepo) {
    instance.subscriptionRepo = subscriptionRepo;
  }

  public static void injectSyncManager(ClipListFragment instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  public static void injectResolveThumbnailUrlUseCase(ClipListFragment instance,
      ResolveThumbnailUrlUseCase resolveThumbnailUrlUseCase) {
    instance.resolveThumbnailUrlUseCase = resolveThumbnailUrlUseCase;
  }

  public static void injectMediaDao(ClipListFragment instance, MediaDao mediaDao) {
    instance.mediaDao = mediaDao;
  }

  public static void injectMediaRepository(ClipListFragment instance,
      MediaRepository mediaRepository) {
    instance.mediaRepository = mediaRepository;
  }

  public static void injectNotificationRepository(ClipListFragment instance,
      RoomMotionNotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectLoginManager(ClipListFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectAccountApi(ClipListFragment instance, AccountApi accountApi) {
    instance.accountApi = accountApi;
  }

  /**
   * Runs last in the injection order, so when injectMembers reaches this setter the fragment's
   * other eight fields are already set.
   */
  public static void injectResolveFlagUseCase(ClipListFragment instance,
      ResolveFlagUseCase resolveFlagUseCase) {
    instance.resolveFlagUseCase = resolveFlagUseCase;
  }
}
