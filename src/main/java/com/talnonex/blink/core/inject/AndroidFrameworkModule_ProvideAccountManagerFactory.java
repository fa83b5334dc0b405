package com.talnonex.blink.core.inject;

import android.accounts.AccountManager;
import android.content.Context;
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
public final class AndroidFrameworkModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final Provider<Context> appProvider;

  private AndroidFrameworkModule_ProvideAccountManagerFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AccountManager get() {
    return provideAccountManager(appProvider.get());
  }

  public static AndroidFrameworkModule_ProvideAccountManagerFactory create(Provider<Context> appProvider) {
    return new AndroidFrameworkModule_ProvideAccountManagerFactory(appProvider);
  }

  public static AccountManager provideAccountManager(Context app) {
    return Preconditions.checkNotNullFromProvides(AndroidFrameworkModule.INSTANCE.provideAccountManager(app));
  }
}
