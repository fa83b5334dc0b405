/*
 * Builds RosieDeleteViewModel instances for Dagger from two providers: an AccessoryRepository and
 * a SyncManager. On every call, get() asks each provider for a value and hands both to
 * newInstance, which calls the constructor. create() only wraps the providers. newInstance can
 * also be called directly with dependencies that are already built.
 */
package com.talnonex.blink.activities.home.rosiesettings;

import com.talnonex.blink.db.accessories.AccessoryRepository;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RosieDeleteViewModel_Factory implements Factory<RosieDeleteViewModel> {
  private final Provider<AccessoryRepository> accessoryRepoProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public RosieDeleteViewModel_Factory(Provider<AccessoryRepository> accessoryRepoProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.accessoryRepoProvider = accessoryRepoProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public RosieDeleteViewModel get() {
    // The provider order matches the constructor: the repository comes first, then the sync
    // manager.
    return newInstance(accessoryRepoProvider.get(), syncManagerProvider.get());
  }

  public static RosieDeleteViewModel_Factory create(
      Provider<AccessoryRepository> accessoryRepoProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new RosieDeleteViewModel_Factory(accessoryRepoProvider, syncManagerProvider);
  }

  public static RosieDeleteViewModel newInstance(AccessoryRepository accessoryRepo,
      SyncManager syncManager) {
    return new RosieDeleteViewModel(accessoryRepo, syncManager);
  }
}
