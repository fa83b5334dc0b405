/*
 * Supplies the boolean that KeyModule contributes for DevicesForPlanViewModel. The factory has no
 * state, so all callers share one instance that is created lazily.
 */
package com.talnonex.blink.apphome.ui.account.attachplans;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DevicesForPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DevicesForPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is only initialised on first access, so the shared instance is created the
    // first time create is called and reused after that.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The result is a boxed primitive true, so the null check always passes.
    return Preconditions.checkNotNullFromProvides(DevicesForPlanViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DevicesForPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevicesForPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
