/*
 * Declares one void method that takes a BottomSheetAlertDialog; implementations supply its
 * behavior.
 */
package com.talnonex.blink.views;

public interface BottomSheetAlertDialog_GeneratedInjector {
  void injectBottomSheetAlertDialog(BottomSheetAlertDialog bottomSheetAlertDialog);
}
