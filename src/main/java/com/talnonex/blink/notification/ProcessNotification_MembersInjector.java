/*
 * Supplies a ProcessNotification with a BlinkWebService and an OkHttpClient through Dagger members
 * injection. Here the web service is set by this class's own injectWebService, not by
 * BaseViewModel_MembersInjector's setter. injectMembers takes one value from each provider, web
 * service first, and assigns them through the two static setters. Both setters can also be called
 * alone.
 */
package com.talnonex.blink.notification;

import com.talnonex.blink.api.retrofit.BlinkWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProcessNotification_MembersInjector implements MembersInjector<ProcessNotification> {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ProcessNotification_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.webServiceProvider = webServiceProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<ProcessNotification> create(
      Provider<BlinkWebService> webServiceProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ProcessNotification_MembersInjector(webServiceProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(ProcessNotification instance) {
    // The providers are read on every call, so the instance gets whatever each binding hands out
    // at that moment.
    injectWebService(instance, webServiceProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  public static void injectWebService(ProcessNotification instance, BlinkWebService webService) {
    instance.webService = webService;
  }

  public static void injectOkHttpClient(ProcessNotification instance, OkHttpClient okHttpClient) {
    // Stores the reference passed in, so the instance shares whatever client the provider
    // returned.
    instance.okHttpClient = okHttpClient;
  }
}
