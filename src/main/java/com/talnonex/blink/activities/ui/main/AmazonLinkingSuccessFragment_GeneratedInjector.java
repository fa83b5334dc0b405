/*
 * Declares the one method through which an AmazonLinkingSuccessFragment receives its injected
 * dependencies.
 */
package com.talnonex.blink.activities.ui.main;

public interface AmazonLinkingSuccessFragment_GeneratedInjector {
  void injectAmazonLinkingSuccessFragment(AmazonLinkingSuccessFragment amazonLinkingSuccessFragment);
}
