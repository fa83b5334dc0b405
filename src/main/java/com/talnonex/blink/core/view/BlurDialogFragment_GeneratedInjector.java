/*
 * Declares one method that receives a BlurDialogFragment so its fields can be injected.
 */
package com.talnonex.blink.core.view;

public interface BlurDialogFragment_GeneratedInjector {
  void injectBlurDialogFragment(BlurDialogFragment blurDialogFragment);
}
