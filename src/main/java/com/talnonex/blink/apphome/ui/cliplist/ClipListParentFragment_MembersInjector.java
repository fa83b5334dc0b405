/*
 * Injects a ClipListParentFragment in two different ways. The web service is taken from its
 * provider and stored in the fragment's field. For the analytics logger, the provider itself, not
 * a value from it, is passed to the BaseFragment injector.
 */
package com.talnonex.blink.apphome.ui.cliplist;

import com.talnonex.blink.analytics.AnalyticsLogger;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ClipListParentFragment_MembersInjector implements MembersInjector<ClipListParentFragment> {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public ClipListParentFragment_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.webServiceProvider = webServiceProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<ClipListParentFragment> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new ClipListParentFragment_MembersInjector(webServiceProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(ClipListParentFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.webService = webServiceProvider.get();
    // The provider object is handed over without calling get(), so whether and when a logger is
    // obtained is decided by BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider);
  }
}
