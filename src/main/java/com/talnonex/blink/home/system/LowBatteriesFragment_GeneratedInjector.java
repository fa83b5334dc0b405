/*
 * Declares one method that receives a LowBatteriesFragment for an implementer to inject.
 */
package com.talnonex.blink.home.system;

public interface LowBatteriesFragment_GeneratedInjector {
  void injectLowBatteriesFragment(LowBatteriesFragment arg0);
}
