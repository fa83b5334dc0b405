/*
 * Fills the three use-case fields of an existing QuickActionReceiver instead of constructing one.
 * The create method captures providers for the dismiss, enqueue and UI-feedback use cases. The
 * injectMembers method resolves each provider and passes the result to a static setter that writes
 * the receiver's field directly.
 */
package com.talnonex.blink.notification;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class QuickActionReceiver_MembersInjector implements MembersInjector<QuickActionReceiver> {
  private final Provider<DismissNotificationUseCase> dismissNotificationUseCaseProvider;

  private final Provider<EnqueueQuickActionUseCase> enqueueQuickActionUseCaseProvider;

  private final Provider<SendUIFeedbackUseCase> sendUIFeedbackUseCaseProvider;

  /**
   * This constructor is private, so an injector is obtained only through create.
   */
  private QuickActionReceiver_MembersInjector(
      Provider<DismissNotificationUseCase> dismissNotificationUseCaseProvider,
      Provider<EnqueueQuickActionUseCase> enqueueQuickActionUseCaseProvider,
      Provider<SendUIFeedbackUseCase> sendUIFeedbackUseCaseProvider) {
    this.dismissNotificationUseCaseProvider = dismissNotificationUseCaseProvider;
    this.enqueueQuickActionUseCaseProvider = enqueueQuickActionUseCaseProvider;
    this.sendUIFeedbackUseCaseProvider = sendUIFeedbackUseCaseProvider;
  }

  public static MembersInjector<QuickActionReceiver> create(
      Provider<DismissNotificationUseCase> dismissNotificationUseCaseProvider,
      Provider<EnqueueQuickActionUseCase> enqueueQuickActionUseCaseProvider,
      Provider<SendUIFeedbackUseCase> sendUIFeedbackUseCaseProvider) {
    return new QuickActionReceiver_MembersInjector(dismissNotificationUseCaseProvider, enqueueQuickActionUseCaseProvider, sendUIFeedbackUseCaseProvider);
  }

  @Override
  public void injectMembers(QuickActionReceiver instance) {
    injectDismissNotificationUseCase(instance, dismissNotificationUseCaseProvider.get());
    injectEnqueueQuickActionUseCase(instance, enqueueQuickActionUseCaseProvider.get());
    injectSendUIFeedbackUseCase(instance, sendUIFeedbackUseCaseProvider.get());
  }

  /**
   * This assigns the field directly, so the receiver's field must be visible within this package
   * rather than private. The same holds for the two setters below.
   */
  public static void injectDismissNotificationUseCase(QuickActionReceiver instance,
      DismissNotificationUseCase dismissNotificationUseCase) {
    instance.dismissNotificationUseCase = dismissNotificationUseCase;
  }

  /**
   * This can be called on its own to set just this field, for example when wiring a receiver by
   * hand.
   */
  public static void injectEnqueueQuickActionUseCase(QuickActionReceiver instance,
      EnqueueQuickActionUseCase enqueueQuickActionUseCase) {
    instance.enqueueQuickActionUseCase = enqueueQuickActionUseCase;
  }

  public static void injectSendUIFeedbackUseCase(QuickActionReceiver instance,
      SendUIFeedbackUseCase sendUIFeedbackUseCase) {
    instance.sendUIFeedbackUseCase = sendUIFeedbackUseCase;
  }
}
