/*
 * Creates EncryptRequestUseCase, which takes no dependencies. create returns one shared factory,
 * while each get builds a fresh use case through newInstance.
 */
package com.talnonex.blink.device.wifi;

import dagger.internal.Factory;

public final class EncryptRequestUseCase_Factory implements Factory<EncryptRequestUseCase> {
  @Override
  public EncryptRequestUseCase get() {
    return newInstance();
  }

  public static EncryptRequestUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EncryptRequestUseCase newInstance() {
    return new EncryptRequestUseCase();
  }

  /**
   * Initialized on first access to create, so the factory exists once.
   */
  private static final class InstanceHolder {
    static final EncryptRequestUseCase_Factory INSTANCE = new EncryptRequestUseCase_Factory();
  }
}
