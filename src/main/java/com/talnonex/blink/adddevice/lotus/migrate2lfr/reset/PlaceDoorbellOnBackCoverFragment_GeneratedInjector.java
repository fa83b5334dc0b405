/*
 * Declares the one method that injects dependencies into a given PlaceDoorbellOnBackCoverFragment.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr.reset;

public interface PlaceDoorbellOnBackCoverFragment_GeneratedInjector {
  void injectPlaceDoorbellOnBackCoverFragment(
      PlaceDoorbellOnBackCoverFragment placeDoorbellOnBackCoverFragment);
}
