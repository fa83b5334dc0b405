package com.talnonex.blink.core.inject;

import android.content.Context;
import androidx.biometric.BiometricManager;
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
public final class AndroidFrameworkModule_ProvideBiometricManagerFactory implements Factory<BiometricManager> {
  private final Provider<Context> appProvider;

  private AndroidFrameworkModule_ProvideBiometricManagerFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public BiometricManager get() {
    return provideBiometricManager(appProvider.get());
  }

  public static AndroidFrameworkModule_ProvideBiometricManagerFactory create(Provider<Context> appProvider) {
    return new AndroidFrameworkModule_ProvideBiometricManagerFactory(appProvider);
  }

  public static BiometricManager provideBiometricManager(Context app) {
    return Preconditions.checkNotNullFromProvides(AndroidFrameworkModule.INSTANCE.provideBiometricManager(app));
  }
}
