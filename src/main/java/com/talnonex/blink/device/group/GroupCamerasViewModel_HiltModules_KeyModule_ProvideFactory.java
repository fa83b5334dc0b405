/*
 * Supplies the constant true from KeyModule.provide as a Dagger Factory of Boolean. create returns
 * one shared instance held in a nested holder class, which the JVM initializes on the first create
 * call.
 */
package com.talnonex.blink.device.group;

import dagger.internal.Factory;

public final class GroupCamerasViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GroupCamerasViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GroupCamerasViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final GroupCamerasViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupCamerasViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
