/*
 * Hilt entry point in the fragment component that injects the members of
 * EnterSerialNumberManuallyFragment when that fragment is attached.
 */
package com.talnonex.blink.qr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EnterSerialNumberManuallyFragment.class
)
public interface EnterSerialNumberManuallyFragment_GeneratedInjector {
  void injectEnterSerialNumberManuallyFragment(
      EnterSerialNumberManuallyFragment enterSerialNumberManuallyFragment);
}
