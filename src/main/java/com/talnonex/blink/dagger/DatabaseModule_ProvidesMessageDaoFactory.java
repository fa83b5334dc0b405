/*
 * Factory for MessageDao: get() fetches the AppDatabase from the provider and hands it to the
 * static DatabaseModule method, rejecting a null result.
 */
package com.talnonex.blink.dagger;

import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.MessageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesMessageDaoFactory implements Factory<MessageDao> {
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvidesMessageDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MessageDao get() {
    return providesMessageDao(dbProvider.get());
  }

  public static DatabaseModule_ProvidesMessageDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvidesMessageDaoFactory(dbProvider);
  }

  public static MessageDao providesMessageDao(AppDatabase db) {
    // Any reuse of one MessageDao across callers has to come from scoping outside this class; here
    // every get() calls the module again.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.providesMessageDao(db));
  }
}
