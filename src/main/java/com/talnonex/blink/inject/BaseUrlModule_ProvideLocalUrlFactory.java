package com.talnonex.blink.inject;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.talnonex.blink.core.api.LocalUrl")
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
public final class BaseUrlModule_ProvideLocalUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideLocalUrl();
  }

  public static BaseUrlModule_ProvideLocalUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideLocalUrl() {
    return Preconditions.checkNotNullFromProvides(BaseUrlModule.INSTANCE.provideLocalUrl());
  }

  private static final class InstanceHolder {
    static final BaseUrlModule_ProvideLocalUrlFactory INSTANCE = new BaseUrlModule_ProvideLocalUrlFactory();
  }
}
