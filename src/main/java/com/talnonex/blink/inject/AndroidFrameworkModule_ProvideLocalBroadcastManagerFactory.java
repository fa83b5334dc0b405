package com.talnonex.blink.inject;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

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
public final class AndroidFrameworkModule_ProvideLocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  private final Provider<Context> appProvider;

  private AndroidFrameworkModule_ProvideLocalBroadcastManagerFactory(
      Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public LocalBroadcastManager get() {
    return provideLocalBroadcastManager(appProvider.get());
  }

  public static AndroidFrameworkModule_ProvideLocalBroadcastManagerFactory create(
      Provider<Context> appProvider) {
    return new AndroidFrameworkModule_ProvideLocalBroadcastManagerFactory(appProvider);
  }

  public static LocalBroadcastManager provideLocalBroadcastManager(Context app) {
    return Preconditions.checkNotNullFromProvides(AndroidFrameworkModule.INSTANCE.provideLocalBroadcastManager(app));
  }
}
