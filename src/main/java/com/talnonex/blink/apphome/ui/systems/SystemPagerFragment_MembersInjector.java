/*
 * Fills SystemPagerFragment's injected fields from five providers. injectMembers takes one value
 * from each provider per call and hands it to a setter: the event tracker goes through
 * BaseFragment_MembersInjector.injectEventTracker, the other four through this class's own static
 * setters. Each static setter can also be called on its own to set a single dependency.
 */
package com.talnonex.blink.apphome.ui.systems;

import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SystemPagerFragment_MembersInjector implements MembersInjector<SystemPagerFragment> {
  /**
   * Providers are stored, not resolved, at construction; each is queried once per injectMembers
   * call.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private SystemPagerFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider, Provider<SyncManager> syncManagerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  /**
   * The provider order here must match the constructor's, since all five are passed positionally.
   */
  public static MembersInjector<SystemPagerFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new SystemPagerFragment_MembersInjector(eventTrackerProvider, networkRepositoryProvider, keyValuePairRepositoryProvider, featureResolverProvider, syncManagerProvider);
  }

  @Override
  public void injectMembers(SystemPagerFragment instance) {
    // The four setters that follow only assign fields, so their relative order has no effect.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectNetworkRepository(instance, networkRepositoryProvider.get());
    injectKeyValuePairRepository(instance, keyValuePairRepositoryProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
  }

  public static void injectNetworkRepository(SystemPagerFragment instance,
      NetworkRepository networkRepository) {
    // Assigns the field directly, so the fragment's field must stay non-private and in this
    // package for this to compile.
    instance.networkRepository = networkRepository;
  }

  public static void injectKeyValuePairRepository(SystemPagerFragment instance,
      KeyValuePairRepository keyValuePairRepository) {
    // Direct field write, same access rule as above.
    instance.keyValuePairRepository = keyValuePairRepository;
  }

  public static void injectFeatureResolver(SystemPagerFragment instance,
      FeatureResolver featureResolver) {
    // Direct field write, same access rule as above.
    instance.featureResolver = featureResolver;
  }

  public static void injectSyncManager(SystemPagerFragment instance, SyncManager syncManager) {
    // Direct field write, same access rule as above.
    instance.syncManager = syncManager;
  }
}
