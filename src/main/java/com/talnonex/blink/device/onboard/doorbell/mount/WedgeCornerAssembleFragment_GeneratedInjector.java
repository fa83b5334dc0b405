/*
 * Declares the single method through which a WedgeCornerAssembleFragment receives its injected
 * members.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

public interface WedgeCornerAssembleFragment_GeneratedInjector {
  void injectWedgeCornerAssembleFragment(WedgeCornerAssembleFragment wedgeCornerAssembleFragment);
}
