/*
 * Hilt entry point, installed in the fragment component, through which ReadQrCodeGmsFragment
 * receives its injected members.
 */
package com.talnonex.blink.qr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReadQrCodeGmsFragment.class
)
public interface ReadQrCodeGmsFragment_GeneratedInjector {
  void injectReadQrCodeGmsFragment(ReadQrCodeGmsFragment readQrCodeGmsFragment);
}
