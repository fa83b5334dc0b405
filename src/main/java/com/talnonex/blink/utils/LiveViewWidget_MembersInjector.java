/*
 * Injects four fields of a LiveViewWidget: gson, json, appContext and sharedPrefsWrapper. create
 * stores one provider per field. injectMembers then calls each provider once and hands the value
 * to a static setter that assigns the field directly. The setters are public and static, so a
 * caller that already holds a value can set one field without a provider. Because the fields are
 * assigned without reflection, they must be accessible from this package.
 */
package com.talnonex.blink.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.talnonex.blink.prefs.SharedPrefsWrapper;

import dagger.MembersInjector;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class LiveViewWidget_MembersInjector implements MembersInjector<LiveViewWidget> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private LiveViewWidget_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Json> jsonProvider, Provider<Context> appContextProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.gsonProvider = gsonProvider;
    this.jsonProvider = jsonProvider;
    this.appContextProvider = appContextProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  public static MembersInjector<LiveViewWidget> create(Provider<Gson> gsonProvider,
      Provider<Json> jsonProvider, Provider<Context> appContextProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new LiveViewWidget_MembersInjector(gsonProvider, jsonProvider, appContextProvider, sharedPrefsWrapperProvider);
  }

  /**
   * Overwrites any values already in the fields. Each call fetches new values from the providers.
   */
  @Override
  public void injectMembers(LiveViewWidget instance) {
    injectGson(instance, gsonProvider.get());
    injectJson(instance, jsonProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
  }

  public static void injectGson(LiveViewWidget instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectJson(LiveViewWidget instance, Json json) {
    instance.json = json;
  }

  public static void injectAppContext(LiveViewWidget instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectSharedPrefsWrapper(LiveViewWidget instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
