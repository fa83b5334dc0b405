/*
 * Declares the single method through which a MountInPlaceOfExistingFragment receives its injected
 * members.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

public interface MountInPlaceOfExistingFragment_GeneratedInjector {
  void injectMountInPlaceOfExistingFragment(MountInPlaceOfExistingFragment mountInPlaceOfExistingFragment);
}
