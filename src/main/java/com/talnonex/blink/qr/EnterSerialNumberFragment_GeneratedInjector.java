/*
 * Hilt entry point, installed in the fragment component, through which EnterSerialNumberFragment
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
    topLevelClass = EnterSerialNumberFragment.class
)
public interface EnterSerialNumberFragment_GeneratedInjector {
  void injectEnterSerialNumberFragment(EnterSerialNumberFragment enterSerialNumberFragment);
}
