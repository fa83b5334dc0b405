/*
 * Builds ClipListViewModel instances for Dagger from seven providers, one for each constructor
 * argument. The constructor and create only store the providers. get() resolves all of them and
 * passes the results to newInstance, which calls the view model's constructor. Nothing is cached,
 * so each get() returns a new view model.
 */
package com.talnonex.blink.apphome.ui.cliplist;

import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.db.MediaDao;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.db.SyncModuleDao;
import com.talnonex.blink.utils.SyncManager;
import com.talnonex.blink.video.NetworkMediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ClipListViewModel_Factory implements Factory<ClipListViewModel> {
  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<MediaDao> mediaDaoProvider;

  private final Provider<SyncModuleDao> syncModuleDaoProvider;

  private final Provider<NetworkMediaRepository> mediaRepositoryProvider;

  /**
   * Supplies the coroutine dispatcher that the view model receives as its last constructor
   * argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public ClipListViewModel_Factory(Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<MediaDao> mediaDaoProvider,
      Provider<SyncModuleDao> syncModuleDaoProvider,
      Provider<NetworkMediaRepository> mediaRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.mediaDaoProvider = mediaDaoProvider;
    this.syncModuleDaoProvider = syncModuleDaoProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Resolves the providers in argument order, from the entitlement repository first to the IO
   * dispatcher last. An exception from any get() stops the build before the view model exists.
   */
  @Override
  public ClipListViewModel get() {
    return newInstance(entitlementRepositoryProvider.get(), networkRepositoryProvider.get(), syncManagerProvider.get(), mediaDaoProvider.get(), syncModuleDaoProvider.get(), mediaRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Does the same as the constructor with the same parameter order; each call returns a new
   * factory.
   */
  public static ClipListViewModel_Factory create(
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<MediaDao> mediaDaoProvider,
      Provider<SyncModuleDao> syncModuleDaoProvider,
      Provider<NetworkMediaRepository> mediaRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ClipListViewModel_Factory(entitlementRepositoryProvider, networkRepositoryProvider, syncManagerProvider, mediaDaoProvider, syncModuleDaoProvider, mediaRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model directly from seven values the caller already holds, without the
   * providers. The arguments pass through unchanged in constructor order.
   */
  public static ClipListViewModel newInstance(EntitlementRepository entitlementRepository,
      NetworkRepository networkRepository, SyncManager syncManager, MediaDao mediaDao,
      SyncModuleDao syncModuleDao, NetworkMediaRepository mediaRepository,
      CoroutineDispatcher ioDispatcher) {
    return new ClipListViewModel(entitlementRepository, networkRepository, syncManager, mediaDao, syncModuleDao, mediaRepository, ioDispatcher);
  }
}
