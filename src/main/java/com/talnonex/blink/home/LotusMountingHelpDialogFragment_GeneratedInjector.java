/*
 * Declares the single method that injects into a LotusMountingHelpDialogFragment instance.
 */
package com.talnonex.blink.home;

public interface LotusMountingHelpDialogFragment_GeneratedInjector {
  void injectLotusMountingHelpDialogFragment(
      LotusMountingHelpDialogFragment lotusMountingHelpDialogFragment);
}
