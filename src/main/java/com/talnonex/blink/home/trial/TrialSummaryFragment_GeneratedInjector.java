/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * TrialSummaryFragment gets its dependencies injected.
 */
package com.talnonex.blink.home.trial;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrialSummaryFragment_GeneratedInjector {
  void injectTrialSummaryFragment(TrialSummaryFragment trialSummaryFragment);
}
