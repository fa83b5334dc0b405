/*
 * Sets the analyticsLogger field of a ShareBroadcastReceiverOld from a stored provider:
 * injectMembers fetches one logger per call and hands it to the static setter, which assigns the
 * field directly.
 */
package com.talnonex.blink.utils;

import com.talnonex.blink.analytics.AnalyticsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareBroadcastReceiverOld_MembersInjector implements MembersInjector<ShareBroadcastReceiverOld> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public ShareBroadcastReceiverOld_MembersInjector(
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<ShareBroadcastReceiverOld> create(
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new ShareBroadcastReceiverOld_MembersInjector(analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(ShareBroadcastReceiverOld instance) {
    // A fresh get on every injection, so each receiver gets whatever instance the provider's scope
    // yields.
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  public static void injectAnalyticsLogger(ShareBroadcastReceiverOld instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
