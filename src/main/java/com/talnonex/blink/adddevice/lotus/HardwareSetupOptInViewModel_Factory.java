/*
 * Creates HardwareSetupOptInViewModel instances for Dagger and takes a MessageRepository from the
 * stored provider on each get call. create wraps a provider in a new factory. newInstance is the
 * plain constructor call that get delegates to, so both paths build the view model the same way.
 */
package com.talnonex.blink.adddevice.lotus;

import com.talnonex.blink.db.MessageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HardwareSetupOptInViewModel_Factory implements Factory<HardwareSetupOptInViewModel> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private HardwareSetupOptInViewModel_Factory(
      Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public HardwareSetupOptInViewModel get() {
    return newInstance(messageRepositoryProvider.get());
  }

  public static HardwareSetupOptInViewModel_Factory create(
      Provider<MessageRepository> messageRepositoryProvider) {
    return new HardwareSetupOptInViewModel_Factory(messageRepositoryProvider);
  }

  public static HardwareSetupOptInViewModel newInstance(MessageRepository messageRepository) {
    return new HardwareSetupOptInViewModel(messageRepository);
  }
}
