/*
 * Builds ClipListOldViewModel instances on demand. Eight providers are held, one per constructor
 * argument. get() resolves each of them at call time and passes the results to newInstance, which
 * calls the constructor. create() only wraps providers, so no dependency is looked up until get()
 * runs.
 */
package com.talnonex.blink.apphome.ui.cliplist;

import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.db.MediaDao;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.db.SyncModuleDao;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.utils.SyncManager;
import com.talnonex.blink.video.NetworkMediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ClipListOldViewModel_Factory implements Factory<ClipListOldViewModel> {
  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  /**
   * Both this ViewModel and ClipListOldFragment receive a SyncManager, each from its own provider.
   */
  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<MediaDao> mediaDaoProvider;

  private final Provider<SyncModuleDao> syncModuleDaoProvider;

  /**
   * Despite the name, this provider supplies a NetworkMediaRepository, not the MediaRepository
   * type that the fragment injector uses.
   */
  private final Provider<NetworkMediaRepository> mediaRepositoryProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  /**
   * The dispatcher arrives as a plain CoroutineDispatcher; which dispatcher it is depends on the
   * binding that feeds this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ClipListOldViewModel_Factory(Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<MediaDao> mediaDaoProvider,
      Provider<SyncModuleDao> syncModuleDaoProvider,
      Provider<NetworkMediaRepository> mediaRepositoryProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.mediaDaoProvider = mediaDaoProvider;
    this.syncModuleDaoProvider = syncModuleDaoProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Returns a fresh ViewModel on every call. The provider results are taken left to right in
   * constructor order, entitlement repository first and IO dispatcher last.
   */
  @Override
  public ClipListOldViewModel get() {
    return newInstance(entitlementRepositoryProvider.get(), networkRepositoryProvider.get(), syncManagerProvider.get(), mediaDaoProvider.get(), syncModuleDaoProvider.get(), mediaRepositoryProvider.get(), sharedPrefsWrapperProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Equivalent to the constructor; the returned factory holds the eight providers and resolves
   * none of them.
   */
  public static ClipListOldViewModel_Factory create(
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<MediaDao> mediaDaoProvider,
      Provider<SyncModuleDao> syncModuleDaoProvider,
      Provider<NetworkMediaRepository> mediaRepositoryProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ClipListOldViewModel_Factory(entitlementRepositoryProvider, networkRepositoryProvider, syncManagerProvider, mediaDaoProvider, syncModuleDaoProvider, mediaRepositoryProvider, sharedPrefsWrapperProvider, ioDispatcherProvider);
  }

  /**
   * Builds the ViewModel from already resolved objects. Since get() routes through here, a
   * constructor change needs matching edits here, in the fields and in both provider parameter
   * lists.
   */
  public static ClipListOldViewModel newInstance(EntitlementRepository entitlementRepository,
      NetworkRepository networkRepository, SyncManager syncManager, MediaDao mediaDao,
      SyncModuleDao syncModuleDao, NetworkMediaRepository mediaRepository,
      SharedPrefsWrapper sharedPrefsWrapper, CoroutineDispatcher ioDispatcher) {
    return new ClipListOldViewModel(entitlementRepository, networkRepository, syncManager, mediaDao, syncModuleDao, mediaRepository, sharedPrefsWrapper, ioDispatcher);
  }
}
