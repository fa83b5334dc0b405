/*
 * Declares the hook through which a WhatsNewFragment receives its injected dependencies.
 */
package com.talnonex.blink.settings;

public interface WhatsNewFragment_GeneratedInjector {
  void injectWhatsNewFragment(WhatsNewFragment whatsNewFragment);
}
