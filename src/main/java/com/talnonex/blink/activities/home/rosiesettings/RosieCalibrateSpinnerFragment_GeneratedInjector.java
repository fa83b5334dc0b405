/*
 * Declares the Hilt entry point, installed into the fragment component, that lets the component
 * inject dependencies into a RosieCalibrateSpinnerFragment, in the same form as the calibrate
 * fragment's injector.
 */
package com.talnonex.blink.activities.home.rosiesettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RosieCalibrateSpinnerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RosieCalibrateSpinnerFragment_GeneratedInjector {
  void injectRosieCalibrateSpinnerFragment(RosieCalibrateSpinnerFragment rosieCalibrateSpinnerFragment);
}
