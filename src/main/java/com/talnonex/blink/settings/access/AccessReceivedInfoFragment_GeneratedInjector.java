/*
 * Declares one method that a dependency-injection component implements to fill an
 * AccessReceivedInfoFragment's injected members.
 */
package com.talnonex.blink.settings.access;

public interface AccessReceivedInfoFragment_GeneratedInjector {
  void injectAccessReceivedInfoFragment(AccessReceivedInfoFragment accessReceivedInfoFragment);
}
