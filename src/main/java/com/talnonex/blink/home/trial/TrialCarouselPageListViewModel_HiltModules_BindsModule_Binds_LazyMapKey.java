/*
 * Holds the class name string used as the lazy map key, plus a static field typed as the view
 * model class.
 */
package com.talnonex.blink.home.trial;

public final class TrialCarouselPageListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName ="com.talnonex.blink.home.trial.TrialCarouselPageListViewModel";

  static TrialCarouselPageListViewModel keepFieldType;
}
