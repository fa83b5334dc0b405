/*
 * Declares the one method that injects dependencies into a PrivacyZonesFragment.
 */
package com.talnonex.blink.privacyzones;

public interface PrivacyZonesFragment_GeneratedInjector {
  void injectPrivacyZonesFragment(PrivacyZonesFragment unused);
}
