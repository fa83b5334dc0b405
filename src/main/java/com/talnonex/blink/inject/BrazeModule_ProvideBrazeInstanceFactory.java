package com.talnonex.blink.inject;

import android.content.Context;
import com.braze.Braze;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class BrazeModule_ProvideBrazeInstanceFactory implements Factory<Braze> {
  private final Provider<Context> appProvider;

  private BrazeModule_ProvideBrazeInstanceFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Braze get() {
    return provideBrazeInstance(appProvider.get());
  }

  public static BrazeModule_ProvideBrazeInstanceFactory create(Provider<Context> appProvider) {
    return new BrazeModule_ProvideBrazeInstanceFactory(appProvider);
  }

  public static Braze provideBrazeInstance(Context app) {
    return Preconditions.checkNotNullFromProvides(BrazeModule.INSTANCE.provideBrazeInstance(app));
  }
}
