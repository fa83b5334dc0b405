/*
 * Sets the injected field of ShareBroadcastReceiver, which is only analyticsLogger. injectMembers
 * fetches a logger from the provider each time it runs and passes it to the static
 * injectAnalyticsLogger, which writes the field directly.
 */
package com.talnonex.blink.utils;

import com.talnonex.blink.analytics.AnalyticsLogger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ShareBroadcastReceiver_MembersInjector implements MembersInjector<ShareBroadcastReceiver> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public ShareBroadcastReceiver_MembersInjector(Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<ShareBroadcastReceiver> create(
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new ShareBroadcastReceiver_MembersInjector(analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(ShareBroadcastReceiver instance) {
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * Records the fully qualified name of the field this method assigns.
   */
  @InjectedFieldSignature("com.talnonex.blink.utils.ShareBroadcastReceiver.analyticsLogger")
  public static void injectAnalyticsLogger(ShareBroadcastReceiver instance,
      AnalyticsLogger analyticsLogger) {
    // A plain assignment works because the receiver's field has package access and this class is
    // in the same package.
    instance.analyticsLogger = analyticsLogger;
  }
}
