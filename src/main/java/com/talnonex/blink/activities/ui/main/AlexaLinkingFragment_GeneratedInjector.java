/*
 * Declares the one method through which an AlexaLinkingFragment receives its injected
 * dependencies.
 */
package com.talnonex.blink.activities.ui.main;

public interface AlexaLinkingFragment_GeneratedInjector {
  void injectAlexaLinkingFragment(AlexaLinkingFragment alexaLinkingFragment);
}
