/*
 * Supplies SendUIFeedbackUseCase objects to Dagger: create wraps a LocalBroadcastManager provider,
 * each get asks that provider for a manager and hands it to newInstance, and newInstance alone
 * builds the use case from a manager the caller already holds.
 */
package com.talnonex.blink.notification;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendUIFeedbackUseCase_Factory implements Factory<SendUIFeedbackUseCase> {
  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  private SendUIFeedbackUseCase_Factory(
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  @Override
  public SendUIFeedbackUseCase get() {
    // Builds a new use case on every call; whether the manager inside is shared depends only on
    // the provider passed to create.
    return newInstance(localBroadcastManagerProvider.get());
  }

  public static SendUIFeedbackUseCase_Factory create(
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    return new SendUIFeedbackUseCase_Factory(localBroadcastManagerProvider);
  }

  public static SendUIFeedbackUseCase newInstance(
      LocalBroadcastManager localBroadcastManager) {
    return new SendUIFeedbackUseCase(localBroadcastManager);
  }
}
