package com.talnonex.blink.home;

/**
 * Injection entry point the generated component uses to fill WhatsNewWebViewFragment's fields.
 */
public interface WhatsNewWebViewFragment_GeneratedInjector {
  void injectWhatsNewWebViewFragment(WhatsNewWebViewFragment whatsNewWebViewFragment);
}
