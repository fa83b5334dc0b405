package com.talnonex.blink.core.inject;

import android.content.Context;
import android.net.wifi.WifiManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AndroidFrameworkModule_ProvideWifiManagerFactory implements Factory<WifiManager> {
  private final Provider<Context> appProvider;

  private AndroidFrameworkModule_ProvideWifiManagerFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public WifiManager get() {
    return provideWifiManager(appProvider.get());
  }

  public static AndroidFrameworkModule_ProvideWifiManagerFactory create(Provider<Context> appProvider) {
    return new AndroidFrameworkModule_ProvideWifiManagerFactory(appProvider);
  }

  public static WifiManager provideWifiManager(Context app) {
    return Preconditions.checkNotNullFromProvides(AndroidFrameworkModule.INSTANCE.provideWifiManager(app));
  }
}
