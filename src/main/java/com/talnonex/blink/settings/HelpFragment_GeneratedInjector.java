/*
 * Declares the hook through which a HelpFragment receives its injected dependencies.
 */
package com.talnonex.blink.settings;

public interface HelpFragment_GeneratedInjector {
  void injectHelpFragment(HelpFragment helpFragment);
}
