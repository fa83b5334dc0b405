/*
 * Declares a Hilt entry point in FragmentComponent through which dependencies are injected into a
 * SelectWifiFragment, linked by OriginatingElement.
 */
package com.talnonex.blink.device.wifi.select;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectWifiFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectWifiFragment_GeneratedInjector {
  void injectSelectWifiFragment(SelectWifiFragment selectWifiFragment);
}
