/*
 * Hilt entry point in the fragment component that lets ReadQrCodeFragment receive its injected
 * members.
 */
package com.talnonex.blink.qr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReadQrCodeFragment.class
)
public interface ReadQrCodeFragment_GeneratedInjector {
  void injectReadQrCodeFragment(ReadQrCodeFragment readQrCodeFragment);
}
