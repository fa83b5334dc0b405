/*
 * A Hilt entry point in the fragment component whose single method member-injects a
 * WedgeCornerPromptFragment.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WedgeCornerPromptFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WedgeCornerPromptFragment_GeneratedInjector {
  void injectWedgeCornerPromptFragment(WedgeCornerPromptFragment wedgeCornerPromptFragment);
}
