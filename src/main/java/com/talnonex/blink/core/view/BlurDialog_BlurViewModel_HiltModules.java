package com.talnonex.blink.core.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BlurDialog_BlurViewModel_HiltModules {
  private BlurDialog_BlurViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The map key must equal the view model's binary class name, with $ before the nested class,
     * and match the string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnonex.blink.core.view.BlurDialog$BlurViewModel")
    public abstract ViewModel binds(BlurDialog.BlurViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // The same string as the BindsModule map key; the two must stay equal.
      return "com.talnonex.blink.core.view.BlurDialog$BlurViewModel";
    }
  }
}
