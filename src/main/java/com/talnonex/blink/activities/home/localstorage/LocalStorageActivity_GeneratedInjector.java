/*
 * Declares the single injection entry point that fills a LocalStorageActivity's dependency fields.
 */
package com.talnonex.blink.activities.home.localstorage;

public interface LocalStorageActivity_GeneratedInjector {
  void injectLocalStorageActivity(LocalStorageActivity localStorageActivity);
}
