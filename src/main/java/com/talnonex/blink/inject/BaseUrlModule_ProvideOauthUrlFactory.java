package com.talnonex.blink.inject;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.talnonex.blink.core.api.OauthUrl")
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
public final class BaseUrlModule_ProvideOauthUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideOauthUrl();
  }

  public static BaseUrlModule_ProvideOauthUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideOauthUrl() {
    return Preconditions.checkNotNullFromProvides(BaseUrlModule.INSTANCE.provideOauthUrl());
  }

  private static final class InstanceHolder {
    static final BaseUrlModule_ProvideOauthUrlFactory INSTANCE = new BaseUrlModule_ProvideOauthUrlFactory();
  }
}
