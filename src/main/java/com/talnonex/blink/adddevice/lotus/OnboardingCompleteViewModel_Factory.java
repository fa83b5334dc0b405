/*
 * Creates the onboarding-complete view model from a message repository. Each get call asks the
 * stored provider for a repository and passes it to the static newInstance, which can also be
 * called directly with a repository already in hand.
 */
package com.talnonex.blink.adddevice.lotus;

import com.talnonex.blink.db.MessageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingCompleteViewModel_Factory implements Factory<OnboardingCompleteViewModel> {
  // Read on every get call and never in the constructor, so the repository is resolved once for
  // each view model created.
  private final Provider<MessageRepository> messageRepositoryProvider;

  private OnboardingCompleteViewModel_Factory(
      Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public OnboardingCompleteViewModel get() {
    return newInstance(messageRepositoryProvider.get());
  }

  // Only way to obtain a factory, since the constructor is private; it stores the provider without
  // calling it.
  public static OnboardingCompleteViewModel_Factory create(
      Provider<MessageRepository> messageRepositoryProvider) {
    return new OnboardingCompleteViewModel_Factory(messageRepositoryProvider);
  }

  public static OnboardingCompleteViewModel newInstance(MessageRepository messageRepository) {
    return new OnboardingCompleteViewModel(messageRepository);
  }
}
