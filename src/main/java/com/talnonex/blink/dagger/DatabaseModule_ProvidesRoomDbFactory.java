/*
 * Supplies the AppDatabase by calling the static DatabaseModule.providesRoomDb with no inputs. The
 * factory needs no providers, so create() hands out one shared stateless instance.
 */
package com.talnonex.blink.dagger;

import com.talnonex.blink.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvidesRoomDbFactory implements Factory<AppDatabase> {
  @Override
  public AppDatabase get() {
    return providesRoomDb();
  }

  public static DatabaseModule_ProvidesRoomDbFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppDatabase providesRoomDb() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.providesRoomDb());
  }

  /**
   * The holder class is loaded only on the first create() call. JVM class initialization makes
   * sure INSTANCE is built once, even when calls run at the same time.
   */
  private static final class InstanceHolder {
    private static final DatabaseModule_ProvidesRoomDbFactory INSTANCE = new DatabaseModule_ProvidesRoomDbFactory();
  }
}
