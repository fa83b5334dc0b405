/*
 * Builds ManagePlansHostViewModel objects from an AttachPlansRepository provider. create wraps the
 * provider in a new factory, and get takes a repository from it and passes it to newInstance,
 * which calls the constructor.
 */
package com.talnonex.blink.apphome.ui.account.plans;

import com.talnonex.blink.apphome.ui.account.plans.attach.AttachPlansRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagePlansHostViewModel_Factory implements Factory<ManagePlansHostViewModel> {
  private final Provider<AttachPlansRepository> attachPlansRepositoryProvider;

  public ManagePlansHostViewModel_Factory(
      Provider<AttachPlansRepository> attachPlansRepositoryProvider) {
    this.attachPlansRepositoryProvider = attachPlansRepositoryProvider;
  }

  /**
   * Each call builds a new view model, and the repository is fetched at call time rather than when
   * the factory is created.
   */
  @Override
  public ManagePlansHostViewModel get() {
    return newInstance(attachPlansRepositoryProvider.get());
  }

  public static ManagePlansHostViewModel_Factory create(
      Provider<AttachPlansRepository> attachPlansRepositoryProvider) {
    return new ManagePlansHostViewModel_Factory(attachPlansRepositoryProvider);
  }

  public static ManagePlansHostViewModel newInstance(AttachPlansRepository attachPlansRepository) {
    return new ManagePlansHostViewModel(attachPlansRepository);
  }
}
