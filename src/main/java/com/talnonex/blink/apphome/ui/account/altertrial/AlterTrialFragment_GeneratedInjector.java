/*
 * Hilt entry point installed in the fragment component; its single method injects an
 * AlterTrialFragment's fields from the bindings available in that component.
 */
package com.talnonex.blink.apphome.ui.account.altertrial;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AlterTrialFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AlterTrialFragment_GeneratedInjector {
  void injectAlterTrialFragment(AlterTrialFragment alterTrialFragment);
}
