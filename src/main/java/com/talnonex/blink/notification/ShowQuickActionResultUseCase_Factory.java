/*
 * Supplies ShowQuickActionResultUseCase objects to Dagger by asking the stored Context provider
 * for a Context on each get and passing it to newInstance, which callers may also use directly
 * with a Context of their own.
 */
package com.talnonex.blink.notification;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShowQuickActionResultUseCase_Factory implements Factory<ShowQuickActionResultUseCase> {
  private final Provider<Context> contextProvider;

  private ShowQuickActionResultUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShowQuickActionResultUseCase get() {
    // No instance is cached here, so every get yields a fresh use case.
    return newInstance(contextProvider.get());
  }

  public static ShowQuickActionResultUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new ShowQuickActionResultUseCase_Factory(contextProvider);
  }

  public static ShowQuickActionResultUseCase newInstance(Context context) {
    return new ShowQuickActionResultUseCase(context);
  }
}
