/*
 * Declares one method that injects dependencies into a WedgeCornerScrewFragment.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

public interface WedgeCornerScrewFragment_GeneratedInjector {
  void injectWedgeCornerScrewFragment(WedgeCornerScrewFragment wedgeCornerScrewFragment);
}
