package com.talnonex.blink.inject;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidFrameworkModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Context> appProvider;

  private AndroidFrameworkModule_ProvideConnectivityManagerFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(appProvider.get());
  }

  public static AndroidFrameworkModule_ProvideConnectivityManagerFactory create(
      Provider<Context> appProvider) {
    return new AndroidFrameworkModule_ProvideConnectivityManagerFactory(appProvider);
  }

  public static ConnectivityManager provideConnectivityManager(Context app) {
    return Preconditions.checkNotNullFromProvides(AndroidFrameworkModule.INSTANCE.provideConnectivityManager(app));
  }
}
