/*
 * Fills a CreateAccountFragment's injected fields from Dagger providers. The constructor or create
 * keeps one provider for the web service and one for Gson, and injectMembers pulls a value from
 * each provider each time it runs on an existing fragment. The static inject helpers set one field
 * each, for callers that hold a provider directly.
 */
package com.talnonex.blink.fragments;

import com.google.gson.Gson;
import com.talnonex.blink.api.retrofit.BlinkWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountFragment_MembersInjector implements MembersInjector<CreateAccountFragment> {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<Gson> gsonProvider;

  public CreateAccountFragment_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<Gson> gsonProvider) {
    this.webServiceProvider = webServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CreateAccountFragment> create(
      Provider<BlinkWebService> webServiceProvider, Provider<Gson> gsonProvider) {
    return new CreateAccountFragment_MembersInjector(webServiceProvider, gsonProvider);
  }

  @Override
  public void injectMembers(CreateAccountFragment instance) {
    // Injection into a null fragment fails fast here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseFragment) instance).webService = webServiceProvider.get();
    // Each get() is a separate call, so an unscoped provider may give the two web service fields
    // different instances.
    instance.webService = webServiceProvider.get();
    instance.gson = gsonProvider.get();
  }

  public static void injectWebService(
      CreateAccountFragment instance, Provider<BlinkWebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectGson(CreateAccountFragment instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
