/*
 * Builds InstructionCalloutManager for Dagger. Each get() fetches a KeyValuePairRepository from
 * the provider and passes it through newInstance to the constructor, so every call returns a new
 * manager. create() wraps a provider, and newInstance() builds a manager from a repository the
 * caller already holds.
 */
package com.talnonex.blink.home;

import com.talnonex.blink.db.KeyValuePairRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstructionCalloutManager_Factory implements Factory<InstructionCalloutManager> {
  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  public InstructionCalloutManager_Factory(
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
  }

  @Override
  public InstructionCalloutManager get() {
    return newInstance(keyValuePairRepositoryProvider.get());
  }

  public static InstructionCalloutManager_Factory create(
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    return new InstructionCalloutManager_Factory(keyValuePairRepositoryProvider);
  }

  public static InstructionCalloutManager newInstance(
      KeyValuePairRepository keyValuePairRepository) {
    return new InstructionCalloutManager(keyValuePairRepository);
  }
}
