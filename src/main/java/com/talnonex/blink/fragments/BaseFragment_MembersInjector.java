/*
 * Fills BaseFragment's injected fields. injectMembers takes one value from each provider and
 * writes webService first, then analyticsLogger, through the static setters. Other injectors can
 * also call those setters directly with values they already hold.
 */
package com.talnonex.blink.fragments;

import com.talnonex.blink.analytics.AnalyticsLogger;
import com.talnonex.blink.api.retrofit.BlinkWebService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public BaseFragment_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.webServiceProvider = webServiceProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new BaseFragment_MembersInjector(webServiceProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Each call asks both providers again, so whether a fragment gets a shared or a new instance
    // depends on how the bindings behind the providers are scoped.
    injectWebService(instance, webServiceProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  @InjectedFieldSignature("com.talnonex.blink.fragments.BaseFragment.webService")
  public static void injectWebService(BaseFragment instance, BlinkWebService webService) {
    // Direct field write, which works because the field is public. analyticsLogger is protected
    // and reachable the same way from this package.
    instance.webService = webService;
  }

  @InjectedFieldSignature("com.talnonex.blink.fragments.BaseFragment.analyticsLogger")
  public static void injectAnalyticsLogger(BaseFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
