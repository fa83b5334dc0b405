/*
 * Declares one method that takes a LegalNoticesActivity and injects its dependencies into it.
 */
package com.talnonex.blink.activities.hamburgermenu;

public interface LegalNoticesActivity_GeneratedInjector {
  void injectLegalNoticesActivity(LegalNoticesActivity legalNoticesActivity);
}
