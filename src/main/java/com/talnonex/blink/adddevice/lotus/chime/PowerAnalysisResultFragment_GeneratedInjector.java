/*
 * Declares the entry point the dependency graph uses to inject PowerAnalysisResultFragment.
 */
package com.talnonex.blink.adddevice.lotus.chime;

public interface PowerAnalysisResultFragment_GeneratedInjector {
  void injectPowerAnalysisResultFragment(PowerAnalysisResultFragment powerAnalysisResultFragment);
}
