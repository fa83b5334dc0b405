package com.talnonex.blink.core.inject;

import android.content.Context;
import android.content.SharedPreferences;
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
public final class AndroidFrameworkModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> appProvider;

  private AndroidFrameworkModule_ProvideSharedPreferencesFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(appProvider.get());
  }

  public static AndroidFrameworkModule_ProvideSharedPreferencesFactory create(Provider<Context> appProvider) {
    return new AndroidFrameworkModule_ProvideSharedPreferencesFactory(appProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context app) {
    return Preconditions.checkNotNullFromProvides(AndroidFrameworkModule.INSTANCE.provideSharedPreferences(app));
  }
}
