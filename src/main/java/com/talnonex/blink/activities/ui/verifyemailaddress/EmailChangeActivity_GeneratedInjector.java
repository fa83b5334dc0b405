/*
 * Declares one method that takes an EmailChangeActivity and injects its dependencies into it.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress;

public interface EmailChangeActivity_GeneratedInjector {
  void injectEmailChangeActivity(EmailChangeActivity emailChangeActivity);
}
