/*
 * Gives Dagger a stateless factory for ChimeConfigCommandQueue. create always returns the same
 * lazily initialized factory object, and each get or newInstance call constructs a new queue with
 * the no-argument constructor.
 */
package com.talnonex.blink.adddevice.lotus.chime;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChimeConfigCommandQueue_Factory implements Factory<ChimeConfigCommandQueue> {
  @Override
  public ChimeConfigCommandQueue get() {
    return newInstance();
  }

  public static ChimeConfigCommandQueue_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChimeConfigCommandQueue newInstance() {
    return new ChimeConfigCommandQueue();
  }

  private static final class InstanceHolder {
    static final ChimeConfigCommandQueue_Factory INSTANCE = new ChimeConfigCommandQueue_Factory();
  }
}
