/*
 * Creates DecryptResponseUseCase, which takes no dependencies. create returns one shared factory,
 * while each get builds a fresh use case through newInstance.
 */
package com.talnonex.blink.device.wifi;

import dagger.internal.Factory;

public final class DecryptResponseUseCase_Factory implements Factory<DecryptResponseUseCase> {
  @Override
  public DecryptResponseUseCase get() {
    return newInstance();
  }

  public static DecryptResponseUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DecryptResponseUseCase newInstance() {
    return new DecryptResponseUseCase();
  }

  /**
   * Initialized on first access to create, so the factory exists once.
   */
  private static final class InstanceHolder {
    static final DecryptResponseUseCase_Factory INSTANCE = new DecryptResponseUseCase_Factory();
  }
}
