package com.talnonex.blink.inject;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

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
public final class AndroidFrameworkModule_ProvideNotificationManagerFactory implements Factory<NotificationManagerCompat> {
  private final Provider<Context> appProvider;

  private AndroidFrameworkModule_ProvideNotificationManagerFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    return provideNotificationManager(appProvider.get());
  }

  public static AndroidFrameworkModule_ProvideNotificationManagerFactory create(
      Provider<Context> appProvider) {
    return new AndroidFrameworkModule_ProvideNotificationManagerFactory(appProvider);
  }

  public static NotificationManagerCompat provideNotificationManager(Context app) {
    return Preconditions.checkNotNullFromProvides(AndroidFrameworkModule.INSTANCE.provideNotificationManager(app));
  }
}
