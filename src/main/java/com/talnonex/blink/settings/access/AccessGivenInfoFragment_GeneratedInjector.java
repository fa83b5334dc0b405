/*
 * Declares one method that a dependency-injection component implements to fill an
 * AccessGivenInfoFragment's injected members.
 */
package com.talnonex.blink.settings.access;

public interface AccessGivenInfoFragment_GeneratedInjector {
  void injectAccessGivenInfoFragment(AccessGivenInfoFragment accessGivenInfoFragment);
}
