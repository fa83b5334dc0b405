/*
 * Declares the hook through which the dependency graph injects fields into a BlurDialog.
 */
package com.talnonex.blink.core.view;

public interface BlurDialog_GeneratedInjector {
  void injectBlurDialog(BlurDialog blurDialog);
}
