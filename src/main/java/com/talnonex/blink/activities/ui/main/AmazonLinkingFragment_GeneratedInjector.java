/*
 * Declares the one method through which an AmazonLinkingFragment receives its injected
 * dependencies.
 */
package com.talnonex.blink.activities.ui.main;

public interface AmazonLinkingFragment_GeneratedInjector {
  void injectAmazonLinkingFragment(AmazonLinkingFragment amazonLinkingFragment);
}
