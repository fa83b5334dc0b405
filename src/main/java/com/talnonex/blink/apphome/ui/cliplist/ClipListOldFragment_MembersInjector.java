/*
 * Fills the eleven injectable fields of a ClipListOldFragment. The injector keeps a Provider for
 * each dependency. injectMembers asks each provider for an object and passes it to a static setter
 * that assigns the matching fragment field. The event tracker goes through BaseFragment's injector
 * because that field belongs to the base class, and it is set before the ten fields declared on
 * the fragment itself. The static setters can also be called on their own to place a single
 * dependency.
 */
package com.talnonex.blink.apphome.ui.cliplist;

import com.talnonex.blink.common.account.AccountApi;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.common.url.ResolveThumbnailUrlUseCase;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;
import com.talnonex.blink.db.MediaDao;
import com.talnonex.blink.db.MediaRepository;
import com.talnonex.blink.db.RoomMotionNotificationRepository;
import com.talnonex.blink.db.SubscriptionRepository;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.utils.LoginManager;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClipListOldFragment_MembersInjector implements MembersInjector<ClipListOldFragment> {
  /**
   * Providers are stored unresolved. Nothing is looked up until injectMembers runs, and each run
   * looks up every dependency again.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SubscriptionRepository> subscriptionRepoProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlUseCaseProvider;

  private final Provider<MediaDao> mediaDaoProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<RoomMotionNotificationRepository> notificationRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  /**
   * SharedPrefsWrapper is also injected into MediaFilterBottomDialogFragment and the ViewModels in
   * this package. Whether they share one object depends on the binding's scope.
   */
  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  /**
   * All eleven parameters have distinct Provider types, so the compiler rejects an argument passed
   * in the wrong position.
   */
  public ClipListOldFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<SubscriptionRepository> subscriptionRepoProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlUseCaseProvider,
      Provider<MediaDao> mediaDaoProvider, Provider<MediaRepository> mediaRepositoryProvider,
      Provider<RoomMotionNotificationRepository> notificationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<AccountApi> accountApiProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.subscriptionRepoProvider = subscriptionRepoProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.resolveThumbnailUrlUseCaseProvider = resolveThumbnailUrlUseCaseProvider;
    this.mediaDaoProvider = mediaDaoProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.accountApiProvider = accountApiProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  /**
   * Static form of the constructor. It returns the MembersInjector interface, so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<ClipListOldFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<SubscriptionRepository> subscriptionRepoProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlUseCaseProvider,
      Provider<MediaDao> mediaDaoProvider, Provider<MediaRepository> mediaRepositoryProvider,
      Provider<RoomMotionNotificationRepository> notificationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider, Provider<AccountApi> accountApiProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new ClipListOldFragment_MembersInjector(eventTrackerProvider, subscriptionRepoProvider, syncManagerProvider, resolveThumbnailUrlUseCaseProvider, mediaDaoProvider, mediaRepositoryProvider, notificationRepositoryProvider, loginManagerProvider, accountApiProvider, featureResolverProvider, sharedPrefsWrapperProvider);
  }

  /**
   * If a provider throws, the fields set before it keep their new values and the later ones stay
   * as they were, because the setters run one by one in this order.
   */
  @Override
  public void injectMembers(ClipListOldFragment instance) {
    // Base-class field first, then the fragment's own fields in declaration order.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectSubscriptionRepo(instance, subscriptionRepoProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectResolveThumbnailUrlUseCase(instance, resolveThumbnailUrlUseCaseProvider.get());
    injectMediaDao(instance, mediaDaoProvider.get());
    injectMediaRepository(instance, mediaRepositoryProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectAccountApi(instance, accountApiProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
  }

  /**
   * Each setter below assigns one field with no checks, so a null passed in is stored as null. The
   * target fields must be reachable from this package.
   */
  public static void injectSubscriptionRepo(ClipListOldFragment instance,
      SubscriptionRepository subscriptionRepo) {
    instance.subscriptionRepo = subscriptionRepo;
  }

  public static void injectSyncManager(ClipListOldFragment instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  public static void injectResolveThumbnailUrlUseCase(ClipListOldFragment instance,
      ResolveThumbnailUrlUseCase resolveThumbnailUrlUseCase) {
    instance.resolveThumbnailUrlUseCase = resolveThumbnailUrlUseCase;
  }

  /**
   * The fragment receives both the MediaDao and the MediaRepository, each through its own
   * provider.
   */
  public static void injectMediaDao(ClipListOldFragment instance, MediaDao mediaDao) {
    instance.mediaDao = mediaDao;
  }

  public static void injectMediaRepository(ClipListOldFragment instance,
      MediaRepository mediaRepository) {
    instance.mediaRepository = mediaRepository;
  }

  /**
   * The parameter type is RoomMotionNotificationRepository, while the fragment field is named
   * notificationRepository.
   */
  public static void injectNotificationRepository(ClipListOldFragment instance,
      RoomMotionNotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  /**
   * Like the other setters, this replaces any value the field already held, so calling
   * injectMembers twice overwrites every field.
   */
  public static void injectLoginManager(ClipListOldFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectAccountApi(ClipListOldFragment instance, AccountApi accountApi) {
    instance.accountApi = accountApi;
  }

  public static void injectFeatureResolver(ClipListOldFragment instance,
      FeatureResolver featureResolver) {
    instance.featureResolver = featureResolver;
  }

  /**
   * This is the last setter called in injectMembers, so the prefs wrapper is the final field
   * filled.
   */
  public static void injectSharedPrefsWrapper(ClipListOldFragment instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
