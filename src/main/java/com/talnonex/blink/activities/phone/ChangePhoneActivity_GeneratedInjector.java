/*
 * Declares one method that takes a ChangePhoneActivity and injects its dependencies into it.
 */
package com.talnonex.blink.activities.phone;

public interface ChangePhoneActivity_GeneratedInjector {
  void injectChangePhoneActivity(ChangePhoneActivity changePhoneActivity);
}
