/*
 * Declares the Hilt entry point, installed into the fragment component, through which that
 * component injects dependencies into a RosieCalibrateFragment.
 */
package com.talnonex.blink.activities.home.rosiesettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RosieCalibrateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RosieCalibrateFragment_GeneratedInjector {
  void injectRosieCalibrateFragment(RosieCalibrateFragment rosieCalibrateFragment);
}
