/*
 * Declares the method that injects a BottomSheetAlertDialogFragment's dependencies.
 */
package com.talnonex.blink.views;

public interface BottomSheetAlertDialogFragment_GeneratedInjector {
  void injectBottomSheetAlertDialogFragment(BottomSheetAlertDialogFragment bottomSheetAlertDialogFragment);
}
