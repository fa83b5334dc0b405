/*
 * Declares the hook Hilt calls to inject the fields of a SelectSystemFragment.
 */
package com.talnonex.blink.adddevice;

public interface SelectSystemFragment_GeneratedInjector {
  void injectSelectSystemFragment(SelectSystemFragment selectSystemFragment);
}
