package com.talnonex.blink.inject.api;

import android.content.Context;
import com.talnonex.blink.analytics.AnalyticsLogger;
import com.talnonex.blink.utils.keystore.BlinkKeystoreManager;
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
public final class AccountModule_ProvideBlinkKeystoreManagerFactory implements Factory<BlinkKeystoreManager> {
  private final Provider<Context> appProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private AccountModule_ProvideBlinkKeystoreManagerFactory(Provider<Context> appProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.appProvider = appProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public BlinkKeystoreManager get() {
    return provideBlinkKeystoreManager(appProvider.get(), analyticsLoggerProvider.get());
  }

  public static AccountModule_ProvideBlinkKeystoreManagerFactory create(Provider<Context> appProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new AccountModule_ProvideBlinkKeystoreManagerFactory(appProvider, analyticsLoggerProvider);
  }

  public static BlinkKeystoreManager provideBlinkKeystoreManager(Context app, AnalyticsLogger analyticsLogger) {
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideBlinkKeystoreManager(app, analyticsLogger));
  }
}
