/*
 * Builds AboutBlinkViewModel objects. A shared factory is reached through create(), and each get()
 * call makes a fresh view model through newInstance().
 */
package com.talnonex.blink.activities.hamburgermenu;

import dagger.internal.Factory;

public final class AboutBlinkViewModel_Factory implements Factory<AboutBlinkViewModel> {
  @Override
  public AboutBlinkViewModel get() {
    return newInstance();
  }

  public static AboutBlinkViewModel_Factory create() {
    // The holder class is initialized on first access, so the single factory is created lazily and
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static AboutBlinkViewModel newInstance() {
    return new AboutBlinkViewModel();
  }

  private static final class InstanceHolder {
    private static final AboutBlinkViewModel_Factory INSTANCE = new AboutBlinkViewModel_Factory();
  }
}
