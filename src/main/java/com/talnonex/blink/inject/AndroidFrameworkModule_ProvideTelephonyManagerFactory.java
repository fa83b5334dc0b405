package com.talnonex.blink.inject;

import android.content.Context;
import android.telephony.TelephonyManager;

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
public final class AndroidFrameworkModule_ProvideTelephonyManagerFactory implements Factory<TelephonyManager> {
  private final Provider<Context> appProvider;

  private AndroidFrameworkModule_ProvideTelephonyManagerFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public TelephonyManager get() {
    return provideTelephonyManager(appProvider.get());
  }

  public static AndroidFrameworkModule_ProvideTelephonyManagerFactory create(
      Provider<Context> appProvider) {
    return new AndroidFrameworkModule_ProvideTelephonyManagerFactory(appProvider);
  }

  public static TelephonyManager provideTelephonyManager(Context app) {
    return Preconditions.checkNotNullFromProvides(AndroidFrameworkModule.INSTANCE.provideTelephonyManager(app));
  }
}
