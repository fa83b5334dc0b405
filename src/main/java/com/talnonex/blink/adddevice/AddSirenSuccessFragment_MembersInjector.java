/*
 * Fills the injected fields of an AddSirenSuccessFragment from three providers. Each injectMembers
 * call asks every provider for one instance. The web service and analytics logger are written
 * through BaseFragment_MembersInjector's helpers, and the sync manager is assigned directly to the
 * fragment's package-visible field.
 */
package com.talnonex.blink.adddevice;

import com.talnonex.blink.analytics.AnalyticsLogger;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.fragments.BaseFragment_MembersInjector;
import com.talnonex.blink.utils.SyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddSirenSuccessFragment_MembersInjector implements MembersInjector<AddSirenSuccessFragment> {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  public AddSirenSuccessFragment_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<SyncManager> syncManagerProvider) {
    this.webServiceProvider = webServiceProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  public static MembersInjector<AddSirenSuccessFragment> create(
      Provider<BlinkWebService> webServiceProvider, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new AddSirenSuccessFragment_MembersInjector(webServiceProvider, analyticsLoggerProvider, syncManagerProvider);
  }

  // The base fragment's fields are set first, then the fragment's own syncManager.
  @Override
  public void injectMembers(AddSirenSuccessFragment instance) {
    BaseFragment_MembersInjector.injectWebService(instance, webServiceProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
  }

  // Static so the sync manager can be set on a fragment without building an injector.
  public static void injectSyncManager(AddSirenSuccessFragment instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }
}
