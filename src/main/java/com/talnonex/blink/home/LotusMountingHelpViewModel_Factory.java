/*
 * Builds LotusMountingHelpViewModel instances for Dagger. The factory holds one Provider per
 * constructor argument. Each get() call asks every provider for a value at that moment and passes
 * the five values, in constructor order, to newInstance. The private constructor makes create()
 * the only way to build the factory. newInstance can also be called directly with ready objects,
 * bypassing the providers.
 */
package com.talnonex.blink.home;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.db.MessageRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.device.network.DisarmSystemUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LotusMountingHelpViewModel_Factory implements Factory<LotusMountingHelpViewModel> {
  /**
   * Providers are stored instead of values, so objects are obtained at get() time rather than when
   * the factory is built.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<DisarmSystemUseCase> disarmSystemUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private LotusMountingHelpViewModel_Factory(Provider<MessageRepository> messageRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<DisarmSystemUseCase> disarmSystemUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.disarmSystemUseCaseProvider = disarmSystemUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LotusMountingHelpViewModel get() {
    // Every call builds a new ViewModel. The argument order here must match newInstance and the
    // ViewModel constructor, so a change to the constructor's parameters must be mirrored in this
    // call, in create() and in newInstance.
    return newInstance(messageRepositoryProvider.get(), networkRepositoryProvider.get(), disarmSystemUseCaseProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static LotusMountingHelpViewModel_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<DisarmSystemUseCase> disarmSystemUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // The providers are stored as given and are first used in get().
    return new LotusMountingHelpViewModel_Factory(messageRepositoryProvider, networkRepositoryProvider, disarmSystemUseCaseProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  /**
   * Static, so code that already holds the five dependencies can build the ViewModel without a
   * factory instance.
   */
  public static LotusMountingHelpViewModel newInstance(MessageRepository messageRepository,
      NetworkRepository networkRepository, DisarmSystemUseCase disarmSystemUseCase,
      CoroutineDispatcher ioDispatcher, SavedStateHandle savedStateHandle) {
    return new LotusMountingHelpViewModel(messageRepository, networkRepository, disarmSystemUseCase, ioDispatcher, savedStateHandle);
  }
}
