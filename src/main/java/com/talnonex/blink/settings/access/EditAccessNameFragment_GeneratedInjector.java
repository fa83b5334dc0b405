/*
 * Declares one method that a dependency-injection component implements to fill an
 * EditAccessNameFragment's injected members.
 */
package com.talnonex.blink.settings.access;

public interface EditAccessNameFragment_GeneratedInjector {
  void injectEditAccessNameFragment(EditAccessNameFragment editAccessNameFragment);
}
