/*
 * Fills the injected fields of a PrivacyZonesFragment from two providers. It sets the web service
 * field directly and hands the analytics logger provider to the base fragment's injector, which
 * sets the inherited field. create is the factory for this injector, and injectMembers must be
 * given a non-null fragment.
 */
package com.talnonex.blink.privacyzones;

import com.talnonex.blink.analytics.AnalyticsLogger;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyZonesFragment_MembersInjector implements MembersInjector<PrivacyZonesFragment> {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public PrivacyZonesFragment_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.webServiceProvider = webServiceProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<PrivacyZonesFragment> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new PrivacyZonesFragment_MembersInjector(webServiceProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(PrivacyZonesFragment instance) {
    // A null fragment fails with NullPointerException before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on every injection, so whether fragments share one web service depends on how that
    // provider is scoped.
    instance.webService = webServiceProvider.get();
    BaseFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider);
  }
}
