/*
 * Supplies AnalyticsLogger objects to the dependency graph. create always returns one shared
 * factory, while each get call builds a new logger.
 */
package com.talnonex.blink.analytics;

import dagger.internal.Factory;

public final class AnalyticsLogger_Factory implements Factory<AnalyticsLogger> {
  @Override
  public AnalyticsLogger get() {
    return newInstance();
  }

  public static AnalyticsLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsLogger newInstance() {
    return new AnalyticsLogger();
  }

  /**
   * The nested holder builds INSTANCE only when create first reads it, and class initialization
   * makes that happen once.
   */
  private static final class InstanceHolder {
    private static final AnalyticsLogger_Factory INSTANCE = new AnalyticsLogger_Factory();
  }
}
