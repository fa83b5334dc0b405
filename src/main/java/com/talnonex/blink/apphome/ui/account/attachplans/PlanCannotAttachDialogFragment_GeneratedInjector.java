/*
 * Declares the single method through which Hilt supplies dependencies to a
 * PlanCannotAttachDialogFragment instance.
 */
package com.talnonex.blink.apphome.ui.account.attachplans;

@SuppressWarnings("deprecation")
public interface PlanCannotAttachDialogFragment_GeneratedInjector {
  void injectPlanCannotAttachDialogFragment(PlanCannotAttachDialogFragment planCannotAttachDialogFragment);
}
