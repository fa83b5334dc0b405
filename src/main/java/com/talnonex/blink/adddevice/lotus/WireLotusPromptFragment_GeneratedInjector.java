/*
 * Declares the method a Dagger component uses to inject a WireLotusPromptFragment.
 */
package com.talnonex.blink.adddevice.lotus;

public interface WireLotusPromptFragment_GeneratedInjector {
  void injectWireLotusPromptFragment(WireLotusPromptFragment wireLotusPromptFragment);
}
