/*
 * Creates InvitationExpiringBannerUseCase for Dagger from providers of three repositories:
 * messages, networks and key-value pairs. create only stores the providers; each get call asks all
 * three for a value, in message, network, key-value order, and passes them to newInstance, which
 * calls the use case's constructor.
 */
package com.talnonex.blink.settings.access;

import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.MessageRepository;
import com.talnonex.blink.db.NetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvitationExpiringBannerUseCase_Factory implements Factory<InvitationExpiringBannerUseCase> {
  // Providers are read on every get call rather than once, so each call makes a new use case,
  // while whether the repositories are shared follows each provider's scoping.
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private InvitationExpiringBannerUseCase_Factory(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
  }

  @Override
  public InvitationExpiringBannerUseCase get() {
    return newInstance(messageRepositoryProvider.get(), networkRepositoryProvider.get(), keyValuePairRepositoryProvider.get());
  }

  public static InvitationExpiringBannerUseCase_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    return new InvitationExpiringBannerUseCase_Factory(messageRepositoryProvider, networkRepositoryProvider, keyValuePairRepositoryProvider);
  }

  // Builds directly from ready repositories, bypassing the providers, which lets code outside
  // Dagger construct the use case with the same argument order as get.
  public static InvitationExpiringBannerUseCase newInstance(MessageRepository messageRepository,
      NetworkRepository networkRepository, KeyValuePairRepository keyValuePairRepository) {
    return new InvitationExpiringBannerUseCase(messageRepository, networkRepository, keyValuePairRepository);
  }
}
