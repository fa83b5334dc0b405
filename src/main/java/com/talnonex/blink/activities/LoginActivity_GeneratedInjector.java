/*
 * Declares the hook through which a LoginActivity receives its injected fields.
 */
package com.talnonex.blink.activities;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
