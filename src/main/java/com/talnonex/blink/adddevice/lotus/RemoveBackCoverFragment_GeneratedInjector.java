/*
 * Declares the one method through which the back-cover removal fragment receives its injected
 * members.
 */
package com.talnonex.blink.adddevice.lotus;

public interface RemoveBackCoverFragment_GeneratedInjector {
  void injectRemoveBackCoverFragment(RemoveBackCoverFragment removeBackCoverFragment);
}
