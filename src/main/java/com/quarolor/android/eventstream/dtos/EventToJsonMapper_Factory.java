/*
 * Wires an EventToJsonMapper from five inputs: the event context, the environment, the metadata,
 * the system info and Gson. It calls the mapper's constructor directly, with no module in between.
 */
package com.quarolor.android.eventstream.dtos;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new EventToJsonMapper on every get(), each time with a fresh Ctx, Environment, Meta
 * and Sys from their providers.
 */
public final class EventToJsonMapper_Factory implements Factory<EventToJsonMapper> {
  private final Provider<Ctx> ctxProvider;

  private final Provider<Environment> envProvider;

  private final Provider<Meta> metaProvider;

  private final Provider<Sys> sysProvider;

  private final Provider<Gson> gsonProvider;

  public EventToJsonMapper_Factory(Provider<Ctx> ctxProvider, Provider<Environment> envProvider, Provider<Meta> metaProvider, Provider<Sys> sysProvider, Provider<Gson> gsonProvider) {
    this.ctxProvider = ctxProvider;
    this.envProvider = envProvider;
    this.metaProvider = metaProvider;
    this.sysProvider = sysProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EventToJsonMapper get() {
    // Java evaluates these five provider calls left to right, so the Ctx is obtained before the
    // Environment, Meta, Sys and Gson. If one provider throws, none of the later ones runs.
    return newInstance(ctxProvider.get(), envProvider.get(), metaProvider.get(), sysProvider.get(), gsonProvider.get());
  }

  public static EventToJsonMapper_Factory create(Provider<Ctx> ctxProvider, Provider<Environment> envProvider, Provider<Meta> metaProvider, Provider<Sys> sysProvider, Provider<Gson> gsonProvider) {
    return new EventToJsonMapper_Factory(ctxProvider, envProvider, metaProvider, sysProvider, gsonProvider);
  }

  public static EventToJsonMapper newInstance(Ctx ctx, Environment env, Meta meta, Sys sys, Gson gson) {
    // The new mapper is returned without a null check, since a constructor call cannot yield null.
    // Callers that already hold all five objects can build a mapper here without a factory.
    return new EventToJsonMapper(ctx, env, meta, sys, gson);
  }
}
