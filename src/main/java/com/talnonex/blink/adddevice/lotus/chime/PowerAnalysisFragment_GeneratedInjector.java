/*
 * Lets Hilt's component inject dependencies into a PowerAnalysisFragment instance.
 */
package com.talnonex.blink.adddevice.lotus.chime;

public interface PowerAnalysisFragment_GeneratedInjector {
    void injectPowerAnalysisFragment(PowerAnalysisFragment powerAnalysisFragment);
}
