package com.talnonex.blink.core.inject;

import android.app.ActivityManager;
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
public final class AndroidFrameworkModule_ProvideActivityManagerFactory implements Factory<ActivityManager> {
  private final Provider<Context> appProvider;

  private AndroidFrameworkModule_ProvideActivityManagerFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public ActivityManager get() {
    return provideActivityManager(appProvider.get());
  }

  public static AndroidFrameworkModule_ProvideActivityManagerFactory create(Provider<Context> appProvider) {
    return new AndroidFrameworkModule_ProvideActivityManagerFactory(appProvider);
  }

  public static ActivityManager provideActivityManager(Context app) {
    return Preconditions.checkNotNullFromProvides(AndroidFrameworkModule.INSTANCE.provideActivityManager(app));
  }
}
