/*
 * Creates MechanicalDigitalPromptViewModel objects for Dagger from providers of a chime config
 * repository, a network repository and a disarm use case. create stores the providers, and each
 * get call resolves them and passes the instances to newInstance, which calls the constructor.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

import com.talnonex.blink.adddevice.lotus.chime.ChimeConfigRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.device.network.DisarmSystemUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MechanicalDigitalPromptViewModel_Factory implements Factory<MechanicalDigitalPromptViewModel> {
  // Providers are held rather than instances, so nothing is resolved until get runs.
  private final Provider<ChimeConfigRepository> chimeConfigRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<DisarmSystemUseCase> disarmSystemUseCaseProvider;

  private MechanicalDigitalPromptViewModel_Factory(
      Provider<ChimeConfigRepository> chimeConfigRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<DisarmSystemUseCase> disarmSystemUseCaseProvider) {
    this.chimeConfigRepositoryProvider = chimeConfigRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.disarmSystemUseCaseProvider = disarmSystemUseCaseProvider;
  }

  @Override
  public MechanicalDigitalPromptViewModel get() {
    // Calls every provider again on each get, so each call builds a new view model from whatever
    // those providers return at that moment; the argument order must match the constructor.
    return newInstance(chimeConfigRepositoryProvider.get(), networkRepositoryProvider.get(), disarmSystemUseCaseProvider.get());
  }

  // Only wraps the three providers and resolves none of them.
  public static MechanicalDigitalPromptViewModel_Factory create(
      Provider<ChimeConfigRepository> chimeConfigRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<DisarmSystemUseCase> disarmSystemUseCaseProvider) {
    return new MechanicalDigitalPromptViewModel_Factory(chimeConfigRepositoryProvider, networkRepositoryProvider, disarmSystemUseCaseProvider);
  }

  // Builds the view model from instances that are already resolved, without going through
  // providers.
  public static MechanicalDigitalPromptViewModel newInstance(
      ChimeConfigRepository chimeConfigRepository, NetworkRepository networkRepository,
      DisarmSystemUseCase disarmSystemUseCase) {
    return new MechanicalDigitalPromptViewModel(chimeConfigRepository, networkRepository, disarmSystemUseCase);
  }
}
