package com.talnonex.blink.activities.home.rosiesettings;

/**
 * Used by the Hilt component to inject members of RosieDeleteFragment.
 */
public interface RosieDeleteFragment_GeneratedInjector {
  /**
   * Generated members injector for
   * {@code com.talnonex.blink.activities.home.rosiesettings.RosieDeleteFragment}.
   */
  void injectRosieDeleteFragment(RosieDeleteFragment rosieDeleteFragment);
}
