/*
 * Holds AlterTrialViewModel's fully qualified name as a kept string, used as the lazy map key for
 * the binding.
 */
package com.talnonex.blink.apphome.ui.account.altertrial;

import androidx.annotation.Keep;

public final class AlterTrialViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AlterTrialViewModel keepFieldType;

  @Keep
  public static String lazyClassKeyName = "com.talnonex.blink.apphome.ui.account.altertrial.AlterTrialViewModel";
}
