/*
 * Declares the single method through which a DrillTwoHolesFragment receives its injected members.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

public interface DrillTwoHolesFragment_GeneratedInjector {
  void injectDrillTwoHolesFragment(DrillTwoHolesFragment drillTwoHolesFragment);
}
