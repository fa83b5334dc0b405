/*
 * Declares the member-injection entry point Hilt calls to fill AlexaLinkingFragment's injected
 * fields.
 */
package com.talnonex.blink.settings.account.alexa;

public interface AlexaLinkingFragment_GeneratedInjector {
  void injectAlexaLinkingFragment(AlexaLinkingFragment alexaLinkingFragment);
}
