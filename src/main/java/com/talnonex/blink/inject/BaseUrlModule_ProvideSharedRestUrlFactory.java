package com.talnonex.blink.inject;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.talnonex.blink.core.api.SharedRestUrl")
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
public final class BaseUrlModule_ProvideSharedRestUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideSharedRestUrl();
  }

  public static BaseUrlModule_ProvideSharedRestUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideSharedRestUrl() {
    return Preconditions.checkNotNullFromProvides(BaseUrlModule.INSTANCE.provideSharedRestUrl());
  }

  private static final class InstanceHolder {
    static final BaseUrlModule_ProvideSharedRestUrlFactory INSTANCE = new BaseUrlModule_ProvideSharedRestUrlFactory();
  }
}
