/*
 * Creates LotusConnectedViewModel instances for Dagger by taking a MessageRepository from its
 * provider on each get call and passing it to the constructor. create wraps the provider once.
 * newInstance builds the view model directly from a repository the caller already holds.
 */
package com.talnonex.blink.adddevice.lotus;

import com.talnonex.blink.db.MessageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LotusConnectedViewModel_Factory implements Factory<LotusConnectedViewModel> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private LotusConnectedViewModel_Factory(
      Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public LotusConnectedViewModel get() {
    // Each call builds a new view model; whether the repository is shared depends on the provider.
    return newInstance(messageRepositoryProvider.get());
  }

  public static LotusConnectedViewModel_Factory create(
      Provider<MessageRepository> messageRepositoryProvider) {
    return new LotusConnectedViewModel_Factory(messageRepositoryProvider);
  }

  public static LotusConnectedViewModel newInstance(MessageRepository messageRepository) {
    return new LotusConnectedViewModel(messageRepository);
  }
}
