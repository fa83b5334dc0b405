/*
 * Declares the hook through which a LegalFragment receives its injected dependencies.
 */
package com.talnonex.blink.settings;

public interface LegalFragment_GeneratedInjector {
  void injectLegalFragment(LegalFragment legalFragment);
}
