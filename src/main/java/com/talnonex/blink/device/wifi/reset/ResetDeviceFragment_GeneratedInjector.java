/*
 * Declares a Hilt entry point in FragmentComponent through which dependencies are injected into a
 * ResetDeviceFragment, linked by OriginatingElement.
 */
package com.talnonex.blink.device.wifi.reset;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ResetDeviceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ResetDeviceFragment_GeneratedInjector {
  void injectResetDeviceFragment(ResetDeviceFragment resetDeviceFragment);
}
