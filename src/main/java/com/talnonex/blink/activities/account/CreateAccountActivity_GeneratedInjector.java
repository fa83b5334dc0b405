/*
 * Declares the single method that injects dependencies into a CreateAccountActivity.
 */
package com.talnonex.blink.activities.account;

public interface CreateAccountActivity_GeneratedInjector {
  void injectCreateAccountActivity(CreateAccountActivity createAccountActivity);
}
