/*
 * Declares the one method through which an AmazonLinkingErrorFragment receives its injected
 * dependencies.
 */
package com.talnonex.blink.activities.ui.main;

public interface AmazonLinkingErrorFragment_GeneratedInjector {
  void injectAmazonLinkingErrorFragment(AmazonLinkingErrorFragment amazonLinkingErrorFragment);
}
