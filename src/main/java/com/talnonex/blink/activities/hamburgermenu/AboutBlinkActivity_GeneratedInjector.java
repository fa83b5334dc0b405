/*
 * Declares one method that takes an AboutBlinkActivity for injection.
 */
package com.talnonex.blink.activities.hamburgermenu;

public interface AboutBlinkActivity_GeneratedInjector {
  void injectAboutBlinkActivity(AboutBlinkActivity aboutBlinkActivity);
}
