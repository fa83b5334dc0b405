/*
 * Provides the Gson by calling EventStreamModule.gson, which takes no other inputs. get() hands
 * off to the static gson method each time, so the factory itself keeps no Gson between calls.
 */
package com.quarolor.android.eventstream.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the Gson used to serialise event messages. It needs only the module.
 */
public final class EventStreamModule_GsonFactory implements Factory<Gson> {
  private final EventStreamModule module;

  public EventStreamModule_GsonFactory(EventStreamModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return gson(module);
  }

  public static EventStreamModule_GsonFactory create(EventStreamModule module) {
    return new EventStreamModule_GsonFactory(module);
  }

  public static Gson gson(EventStreamModule instance) {
    // Throws if the module method returns null, so no injection site receives a null Gson.
    return Preconditions.checkNotNullFromProvides(instance.gson());
  }
}
