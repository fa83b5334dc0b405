/*
 * Supplies AddOrRemoveRedundantPlansMessage objects through Dagger's Factory interface. create
 * stores three repository providers once. Each later get asks every provider for a value, in the
 * order subscription, message, network, and hands the three to newInstance, which runs the
 * constructor. Code that already holds the repositories can call newInstance directly and skip the
 * providers.
 */
package com.talnonex.blink.common.subscription;

import com.talnonex.blink.db.MessageRepository;
import com.talnonex.blink.db.NetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddOrRemoveRedundantPlansMessage_Factory implements Factory<AddOrRemoveRedundantPlansMessage> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  // Private, so create is the only way to build this factory.
  private AddOrRemoveRedundantPlansMessage_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public AddOrRemoveRedundantPlansMessage get() {
    // No result is cached, so every call builds a new object. Whether the repositories behind it
    // are shared depends on how the providers are scoped.
    return newInstance(subscriptionRepositoryProvider.get(), messageRepositoryProvider.get(), networkRepositoryProvider.get());
  }

  public static AddOrRemoveRedundantPlansMessage_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new AddOrRemoveRedundantPlansMessage_Factory(subscriptionRepositoryProvider, messageRepositoryProvider, networkRepositoryProvider);
  }

  // The three parameter types differ, so passing them in the wrong order fails to compile instead
  // of miswiring.
  public static AddOrRemoveRedundantPlansMessage newInstance(
      SubscriptionRepository subscriptionRepository, MessageRepository messageRepository,
      NetworkRepository networkRepository) {
    return new AddOrRemoveRedundantPlansMessage(subscriptionRepository, messageRepository, networkRepository);
  }
}
