/*
 * Declares the method through which Hilt injects the consent fragment's dependencies.
 */
package com.talnonex.blink.settings.account.alexa.consent;

public interface AlexaLinkingConsentFragment_GeneratedInjector {
  void injectAlexaLinkingConsentFragment(AlexaLinkingConsentFragment alexaLinkingConsentFragment);
}
