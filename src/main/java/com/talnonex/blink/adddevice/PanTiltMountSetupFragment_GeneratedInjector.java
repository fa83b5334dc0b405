/*
 * Hilt entry point installed in the fragment component; its one method lets the component inject a
 * PanTiltMountSetupFragment's members.
 */
package com.talnonex.blink.adddevice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PanTiltMountSetupFragment_GeneratedInjector {
  void injectPanTiltMountSetupFragment(PanTiltMountSetupFragment panTiltMountSetupFragment);
}
