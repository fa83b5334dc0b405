/*
 * Declares the single method through which the dependency injector fills in an
 * AdjustChimeConfigFragment's injected members.
 */
package com.talnonex.blink.adddevice.lotus.chime;

public interface AdjustChimeConfigFragment_GeneratedInjector {
  void injectAdjustChimeConfigFragment(AdjustChimeConfigFragment adjustChimeConfigFragment);
}
