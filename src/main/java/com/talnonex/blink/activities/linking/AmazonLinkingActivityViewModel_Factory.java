package com.talnonex.blink.activities.linking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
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
public final class AmazonLinkingActivityViewModel_Factory implements Factory<AmazonLinkingActivityViewModel> {
  @Override
  public AmazonLinkingActivityViewModel get() {
    return newInstance();
  }

  public static AmazonLinkingActivityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmazonLinkingActivityViewModel newInstance() {
    return new AmazonLinkingActivityViewModel();
  }

  private static final class InstanceHolder {
    private static final AmazonLinkingActivityViewModel_Factory INSTANCE = new AmazonLinkingActivityViewModel_Factory();
  }
}
