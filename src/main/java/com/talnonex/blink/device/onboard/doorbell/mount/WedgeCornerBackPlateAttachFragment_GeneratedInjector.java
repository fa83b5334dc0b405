/*
 * A Hilt entry point installed in the fragment component. Through its single method, that
 * component member-injects a WedgeCornerBackPlateAttachFragment.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WedgeCornerBackPlateAttachFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WedgeCornerBackPlateAttachFragment_GeneratedInjector {
  void injectWedgeCornerBackPlateAttachFragment(
      WedgeCornerBackPlateAttachFragment wedgeCornerBackPlateAttachFragment);
}
