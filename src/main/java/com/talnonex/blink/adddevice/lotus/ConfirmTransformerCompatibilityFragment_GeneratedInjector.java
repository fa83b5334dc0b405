/*
 * Declares the method Hilt's component calls to inject dependencies into a
 * ConfirmTransformerCompatibilityFragment.
 */
package com.talnonex.blink.adddevice.lotus;

public abstract interface ConfirmTransformerCompatibilityFragment_GeneratedInjector {
  void injectConfirmTransformerCompatibilityFragment(
      ConfirmTransformerCompatibilityFragment confirmTransformerCompatibilityFragment);
}
