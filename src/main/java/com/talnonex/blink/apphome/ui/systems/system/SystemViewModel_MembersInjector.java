/*
 * Fills the injected fields of a SystemViewModel that already exists, using five providers stored
 * by the constructor. injectMembers first passes the web service to the shared BaseViewModel
 * injector, then sets the entitlement, accessory, sync module and feature flag repositories
 * through this class's static setters. The providers are read only when injectMembers runs, so
 * each call asks them for a value again. Whether that value is a new object or a shared one
 * depends on the provider passed in, not on this class.
 */
package com.talnonex.blink.apphome.ui.systems.system;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.db.accessories.AccessoryRepository;
import com.talnonex.blink.featureflag.FeatureFlagRepository;
import com.talnonex.blink.viewmodels.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemViewModel_MembersInjector implements MembersInjector<SystemViewModel> {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<AccessoryRepository> accessoryRepoProvider;

  private final Provider<SyncModuleTableRepository> syncModuleRepoProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public SystemViewModel_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<AccessoryRepository> accessoryRepoProvider,
      Provider<SyncModuleTableRepository> syncModuleRepoProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.accessoryRepoProvider = accessoryRepoProvider;
    this.syncModuleRepoProvider = syncModuleRepoProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  /**
   * Builds the same injector as the constructor but returns it typed as the MembersInjector
   * interface, keeping the same parameter order.
   */
  public static MembersInjector<SystemViewModel> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<AccessoryRepository> accessoryRepoProvider,
      Provider<SyncModuleTableRepository> syncModuleRepoProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new SystemViewModel_MembersInjector(webServiceProvider, entitlementRepositoryProvider, accessoryRepoProvider, syncModuleRepoProvider, featureFlagRepositoryProvider);
  }

  @Override
  public void injectMembers(SystemViewModel instance) {
    // The supertype's member is set before the subclass fields, so the base part of the object is
    // filled first.
    BaseViewModel_MembersInjector.injectWebService(instance, webServiceProvider.get());
    injectEntitlementRepository(instance, entitlementRepositoryProvider.get());
    injectAccessoryRepo(instance, accessoryRepoProvider.get());
    injectSyncModuleRepo(instance, syncModuleRepoProvider.get());
    injectFeatureFlagRepository(instance, featureFlagRepositoryProvider.get());
  }

  public static void injectEntitlementRepository(SystemViewModel instance,
      EntitlementRepository entitlementRepository) {
    // This class writes the field directly from the same package. SystemViewModel's injected
    // fields must therefore stay non-private and non-final, or this stops compiling. A null
    // argument is stored as it is.
    instance.entitlementRepository = entitlementRepository;
  }

  public static void injectAccessoryRepo(SystemViewModel instance,
      AccessoryRepository accessoryRepo) {
    instance.accessoryRepo = accessoryRepo;
  }

  public static void injectSyncModuleRepo(SystemViewModel instance,
      SyncModuleTableRepository syncModuleRepo) {
    instance.syncModuleRepo = syncModuleRepo;
  }

  public static void injectFeatureFlagRepository(SystemViewModel instance,
      FeatureFlagRepository featureFlagRepository) {
    instance.featureFlagRepository = featureFlagRepository;
  }
}
