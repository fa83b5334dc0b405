/*
 * Declares the one method through which the back-cover placement fragment receives its injected
 * members.
 */
package com.talnonex.blink.adddevice.lotus;

public interface PlaceLotusIntoBackCoverFragment_GeneratedInjector {
  void injectPlaceLotusIntoBackCoverFragment(
      PlaceLotusIntoBackCoverFragment placeLotusIntoBackCoverFragment);
}
