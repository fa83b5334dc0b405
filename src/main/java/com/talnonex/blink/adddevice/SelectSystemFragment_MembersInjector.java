/*
 * Sets the dependency fields of a SelectSystemFragment from five Dagger providers. The instance is
 * built by create(), and the framework later calls injectMembers on a fragment that already
 * exists. The base-class event tracker is set first through BaseFragment_MembersInjector, and then
 * this class's four fields are set through the static helpers.
 */
package com.talnonex.blink.adddevice;

import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds providers, not resolved objects, so nothing is fetched until injectMembers runs. Each
 * injection calls get() once on every provider.
 */
public final class SelectSystemFragment_MembersInjector implements MembersInjector<SelectSystemFragment> {
  /**
   * Feeds the field declared on the base fragment; it is passed to BaseFragment_MembersInjector
   * rather than set here.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<SyncManager> syncManagerProvider;

  /**
   * Private so that instances come from create(); it keeps the five providers in the order they
   * are given.
   */
  private SelectSystemFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<FeatureResolver> featureResolverProvider, Provider<SyncManager> syncManagerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  /**
   * Wraps the providers without calling them, so building the injector resolves no dependency.
   */
  public static MembersInjector<SelectSystemFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<FeatureResolver> featureResolverProvider, Provider<SyncManager> syncManagerProvider) {
    return new SelectSystemFragment_MembersInjector(eventTrackerProvider, networkRepositoryProvider, sharedPrefsWrapperProvider, featureResolverProvider, syncManagerProvider);
  }

  /**
   * The base-class field is set before the subclass fields. A provider that returns null leaves
   * the matching field null, because the assignments do no checks.
   */
  @Override
  public void injectMembers(SelectSystemFragment instance) {
    // Whether two fragments share one tracker depends on the provider's scope, since get() is
    // called fresh for each injection.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectNetworkRepository(instance, networkRepositoryProvider.get());
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
  }

  /**
   * Writes the field directly, so networkRepository in SelectSystemFragment must stay visible
   * within this package; making it private would break this assignment.
   */
  public static void injectNetworkRepository(SelectSystemFragment instance,
      NetworkRepository networkRepository) {
    instance.networkRepository = networkRepository;
  }

  public static void injectSharedPrefsWrapper(SelectSystemFragment instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }

  public static void injectFeatureResolver(SelectSystemFragment instance,
      FeatureResolver featureResolver) {
    instance.featureResolver = featureResolver;
  }

  /**
   * The same direct assignment applies here: the field is replaced on every call and earlier
   * values are not kept.
   */
  public static void injectSyncManager(SelectSystemFragment instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }
}
