package com.talnonex.blink.inject;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.talnonex.blink.core.api.RestUrl")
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
public final class BaseUrlModule_ProvideRestUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideRestUrl();
  }

  public static BaseUrlModule_ProvideRestUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideRestUrl() {
    return Preconditions.checkNotNullFromProvides(BaseUrlModule.INSTANCE.provideRestUrl());
  }

  private static final class InstanceHolder {
    static final BaseUrlModule_ProvideRestUrlFactory INSTANCE = new BaseUrlModule_ProvideRestUrlFactory();
  }
}
