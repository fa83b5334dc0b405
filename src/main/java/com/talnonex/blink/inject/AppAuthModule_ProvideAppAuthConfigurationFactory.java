package com.talnonex.blink.inject;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

import net.openid.appauth.AppAuthConfiguration;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppAuthModule_ProvideAppAuthConfigurationFactory implements Factory<AppAuthConfiguration> {
  @Override
  public AppAuthConfiguration get() {
    return provideAppAuthConfiguration();
  }

  public static AppAuthModule_ProvideAppAuthConfigurationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppAuthConfiguration provideAppAuthConfiguration() {
    return Preconditions.checkNotNullFromProvides(AppAuthModule.INSTANCE.provideAppAuthConfiguration());
  }

  private static final class InstanceHolder {
    static final AppAuthModule_ProvideAppAuthConfigurationFactory INSTANCE = new AppAuthModule_ProvideAppAuthConfigurationFactory();
  }
}
