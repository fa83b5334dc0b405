/*
 * Declares the one injection method, which takes an UpdateAppActivity to fill.
 */
package com.talnonex.blink.activities.home;

public interface UpdateAppActivity_GeneratedInjector {
  void injectUpdateAppActivity(UpdateAppActivity updateAppActivity);
}
