/*
 * Hilt entry point installed in the fragment component; its single method lets the component
 * inject a FloodlightMountSetupFragment's members.
 */
package com.talnonex.blink.adddevice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FloodlightMountSetupFragment_GeneratedInjector {
  void injectFloodlightMountSetupFragment(FloodlightMountSetupFragment floodlightMountSetupFragment);
}
