/*
 * Declares the entry point that fills an AddSirenSuccessFragment's injected fields.
 */
package com.talnonex.blink.adddevice;

public interface AddSirenSuccessFragment_GeneratedInjector {
  void injectAddSirenSuccessFragment(AddSirenSuccessFragment addSirenSuccessFragment);
}
