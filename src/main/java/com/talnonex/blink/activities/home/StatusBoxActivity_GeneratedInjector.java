package com.talnonex.blink.activities.home;

/**
 * Hilt calls this to inject StatusBoxActivity's members.
 */
public interface StatusBoxActivity_GeneratedInjector {
  void injectStatusBoxActivity(StatusBoxActivity statusBoxActivity);
}
