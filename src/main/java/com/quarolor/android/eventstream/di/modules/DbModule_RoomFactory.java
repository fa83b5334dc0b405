/*
 * Provides the DbManager by passing a Context and the ESClientConfig to DbModule.room. get() reads
 * both providers on every call and then hands off to the static room method. The factory caches
 * nothing, so each get() calls the module method again.
 */
package com.quarolor.android.eventstream.di.modules;

import android.content.Context;
import com.quarolor.android.eventstream.dtos.ESClientConfig;
import com.quarolor.android.eventstream.storage.db.DbManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the subgroup's Room database.
 */
public final class DbModule_RoomFactory implements Factory<DbManager> {
  private final DbModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ESClientConfig> configProvider;

  public DbModule_RoomFactory(DbModule module, Provider<Context> contextProvider, Provider<ESClientConfig> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DbManager get() {
    // Context comes before config, both here and in room(), which matches the order of the module
    // method's parameters.
    return room(module, contextProvider.get(), configProvider.get());
  }

  public static DbModule_RoomFactory create(DbModule module, Provider<Context> contextProvider, Provider<ESClientConfig> configProvider) {
    return new DbModule_RoomFactory(module, contextProvider, configProvider);
  }

  public static DbManager room(DbModule instance, Context context, ESClientConfig config) {
    // A null database from the module makes checkNotNullFromProvides throw here instead of failing
    // later at the first query.
    return Preconditions.checkNotNullFromProvides(instance.room(context, config));
  }
}
