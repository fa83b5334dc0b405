/*
 * Builds the Retrofit.Builder for injection: get() takes a Json and a Gson from their providers
 * and passes both to NetworkModule.INSTANCE.provideRetrofitBuilder. Because the constructor is
 * private, other code gets instances only through create().
 */
package com.talnonex.blink.inject;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final Provider<Json> jsonProvider;

  private final Provider<Gson> gsonProvider;

  private NetworkModule_ProvideRetrofitBuilderFactory(Provider<Json> jsonProvider,
      Provider<Gson> gsonProvider) {
    this.jsonProvider = jsonProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(jsonProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBuilderFactory create(Provider<Json> jsonProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitBuilderFactory(jsonProvider, gsonProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(Json json, Gson gson) {
    // checkNotNullFromProvides throws if the module returns null, so get() never hands out a null
    // builder.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitBuilder(json, gson));
  }
}
