/*
 * Dagger factory whose get() builds a new DebugRepository each time via newInstance(), with no
 * dependencies; create() hands out one shared factory object.
 */
package com.talnonex.blink.debug;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugRepository_Factory implements Factory<DebugRepository> {
  @Override
  public DebugRepository get() {
    return newInstance();
  }

  public static DebugRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebugRepository newInstance() {
    return new DebugRepository();
  }

  // Holder idiom: the JVM initializes INSTANCE once, on first access from create(), without
  // explicit locking.
  private static final class InstanceHolder {
    private static final DebugRepository_Factory INSTANCE = new DebugRepository_Factory();
  }
}
