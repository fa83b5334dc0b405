package com.talnonex.blink.inject;

import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.device.accessory.batteryextensionpack.BatteryExtensionPackAccessoryDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DatabaseModule_ProvideBatteryPackAccessoryDaoFactory implements Factory<BatteryExtensionPackAccessoryDao> {
  private final Provider<AppDatabase> dbProvider;

  private DatabaseModule_ProvideBatteryPackAccessoryDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BatteryExtensionPackAccessoryDao get() {
    return provideBatteryPackAccessoryDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideBatteryPackAccessoryDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideBatteryPackAccessoryDaoFactory(dbProvider);
  }

  public static BatteryExtensionPackAccessoryDao provideBatteryPackAccessoryDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideBatteryPackAccessoryDao(db));
  }
}
