/*
 * Declares the entry point Hilt uses to inject a HelpFragment instance.
 */
package com.talnonex.blink.apphome.ui.settings;

public interface HelpFragment_GeneratedInjector {
  void injectHelpFragment(HelpFragment helpFragment);
}
