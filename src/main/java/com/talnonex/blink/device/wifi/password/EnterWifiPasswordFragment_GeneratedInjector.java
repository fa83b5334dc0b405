/*
 * Declares a Hilt entry point, installed in FragmentComponent, through which the component injects
 * an EnterWifiPasswordFragment's dependencies; OriginatingElement ties it to that fragment.
 */
package com.talnonex.blink.device.wifi.password;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EnterWifiPasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EnterWifiPasswordFragment_GeneratedInjector {
  void injectEnterWifiPasswordFragment(EnterWifiPasswordFragment enterWifiPasswordFragment);
}
