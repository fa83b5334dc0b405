/*
 * Creates MiniAsChimeViewModel instances from a repository provider, deferring the repository
 * fetch until get runs.
 */
package com.talnonex.blink.activities.home.miniaschime.ui.main;

import com.talnonex.blink.activities.home.miniaschime.MiniAsChimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MiniAsChimeViewModel_Factory implements Factory<MiniAsChimeViewModel> {
  private final Provider<MiniAsChimeRepository> miniAsChimeRepositoryProvider;

  public MiniAsChimeViewModel_Factory(
      Provider<MiniAsChimeRepository> miniAsChimeRepositoryProvider) {
    this.miniAsChimeRepositoryProvider = miniAsChimeRepositoryProvider;
  }

  // Each call fetches a repository from the provider and returns a new view model. The factory
  // itself keeps no instance.
  @Override
  public MiniAsChimeViewModel get() {
    return newInstance(miniAsChimeRepositoryProvider.get());
  }

  public static MiniAsChimeViewModel_Factory create(
      Provider<MiniAsChimeRepository> miniAsChimeRepositoryProvider) {
    return new MiniAsChimeViewModel_Factory(miniAsChimeRepositoryProvider);
  }

  // Builds a view model straight from an existing repository, bypassing the provider.
  public static MiniAsChimeViewModel newInstance(MiniAsChimeRepository miniAsChimeRepository) {
    return new MiniAsChimeViewModel(miniAsChimeRepository);
  }
}
