/*
 * Declares the single method through which Hilt supplies dependencies to a PlansListFragment
 * instance.
 */
package com.talnonex.blink.apphome.ui.account.attachplans;

@SuppressWarnings("deprecation")
public interface PlansListFragment_GeneratedInjector {
  void injectPlansListFragment(PlansListFragment plansListFragment);
}
