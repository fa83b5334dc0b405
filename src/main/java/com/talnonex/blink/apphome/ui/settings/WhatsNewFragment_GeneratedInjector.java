/*
 * Declares the one method through which a Dagger component injects a WhatsNewFragment's
 * dependencies.
 */
package com.talnonex.blink.apphome.ui.settings;

public interface WhatsNewFragment_GeneratedInjector {
  void injectWhatsNewFragment(WhatsNewFragment whatsNewFragment);
}
