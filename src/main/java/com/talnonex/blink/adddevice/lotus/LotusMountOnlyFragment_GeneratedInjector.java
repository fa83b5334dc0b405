/*
 * Declares the one member-injection method that fills a LotusMountOnlyFragment's dependencies.
 */
package com.talnonex.blink.adddevice.lotus;

public interface LotusMountOnlyFragment_GeneratedInjector {
  void injectLotusMountOnlyFragment(LotusMountOnlyFragment lotusMountOnlyFragment);
}
