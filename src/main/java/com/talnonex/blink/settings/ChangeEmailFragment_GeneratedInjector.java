/*
 * Declares the entry point that fills a ChangeEmailFragment's injected fields.
 */
package com.talnonex.blink.settings;

public interface ChangeEmailFragment_GeneratedInjector {
  void injectChangeEmailFragment(ChangeEmailFragment fragment);
}
