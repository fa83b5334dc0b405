package com.talnonex.blink.inject;

import com.talnonex.blink.utils.keystore.BlinkKeystoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidFrameworkModule_ProvideBlinkKeystoreManagerFactory implements Factory<BlinkKeystoreManager> {
  @Override
  public BlinkKeystoreManager get() {
    return provideBlinkKeystoreManager();
  }

  public static AndroidFrameworkModule_ProvideBlinkKeystoreManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlinkKeystoreManager provideBlinkKeystoreManager() {
    return Preconditions.checkNotNullFromProvides(AndroidFrameworkModule.INSTANCE.provideBlinkKeystoreManager());
  }

  private static final class InstanceHolder {
    static final AndroidFrameworkModule_ProvideBlinkKeystoreManagerFactory INSTANCE = new AndroidFrameworkModule_ProvideBlinkKeystoreManagerFactory();
  }
}
