/*
 * Declares one method through which dependencies are injected into WireToChimePromptFragment.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

public interface WireToChimePromptFragment_GeneratedInjector {
  void injectWireToChimePromptFragment(WireToChimePromptFragment wireToChimePromptFragment);
}
