package com.talnonex.blink.inject;

import android.content.Context;
import com.amazon.auth.AmazonAccountManager;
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
public final class LibraryModule_ProvideAmazonAccountManagerFactory implements Factory<AmazonAccountManager> {
  private final Provider<Context> appProvider;

  private LibraryModule_ProvideAmazonAccountManagerFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AmazonAccountManager get() {
    return provideAmazonAccountManager(appProvider.get());
  }

  public static LibraryModule_ProvideAmazonAccountManagerFactory create(Provider<Context> appProvider) {
    return new LibraryModule_ProvideAmazonAccountManagerFactory(appProvider);
  }

  public static AmazonAccountManager provideAmazonAccountManager(Context app) {
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideAmazonAccountManager(app));
  }
}
