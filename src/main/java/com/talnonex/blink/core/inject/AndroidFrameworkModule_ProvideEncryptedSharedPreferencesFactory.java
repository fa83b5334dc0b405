package com.talnonex.blink.core.inject;

import android.content.Context;
import androidx.security.crypto.EncryptedSharedPreferences;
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
public final class AndroidFrameworkModule_ProvideEncryptedSharedPreferencesFactory implements Factory<EncryptedSharedPreferences> {
  private final Provider<Context> appProvider;

  private AndroidFrameworkModule_ProvideEncryptedSharedPreferencesFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public EncryptedSharedPreferences get() {
    return provideEncryptedSharedPreferences(appProvider.get());
  }

  public static AndroidFrameworkModule_ProvideEncryptedSharedPreferencesFactory create(Provider<Context> appProvider) {
    return new AndroidFrameworkModule_ProvideEncryptedSharedPreferencesFactory(appProvider);
  }

  public static EncryptedSharedPreferences provideEncryptedSharedPreferences(Context app) {
    return Preconditions.checkNotNullFromProvides(AndroidFrameworkModule.INSTANCE.provideEncryptedSharedPreferences(app));
  }
}
