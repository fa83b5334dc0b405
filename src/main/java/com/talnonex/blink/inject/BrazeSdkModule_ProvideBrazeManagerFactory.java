package com.talnonex.blink.inject;

import android.content.Context;
import com.talnonex.blink.common.braze.BrazeManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.talnonex.blink.inject.IoDispatcher",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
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
public final class BrazeSdkModule_ProvideBrazeManagerFactory implements Factory<BrazeManager> {
  private final Provider<Context> appProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private BrazeSdkModule_ProvideBrazeManagerFactory(Provider<Context> appProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appProvider = appProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BrazeManager get() {
    return provideBrazeManager(appProvider.get(), ioDispatcherProvider.get());
  }

  public static BrazeSdkModule_ProvideBrazeManagerFactory create(Provider<Context> appProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BrazeSdkModule_ProvideBrazeManagerFactory(appProvider, ioDispatcherProvider);
  }

  public static BrazeManager provideBrazeManager(Context app, CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(BrazeSdkModule.INSTANCE.provideBrazeManager(app, ioDispatcher));
  }
}
