/*
 * Declares one method that receives a RosieSettingsFragment for injection.
 */
package com.talnonex.blink.activities.home.rosiesettings;

public interface RosieSettingsFragment_GeneratedInjector {
  void injectRosieSettingsFragment(RosieSettingsFragment rosieSettingsFragment);
}
