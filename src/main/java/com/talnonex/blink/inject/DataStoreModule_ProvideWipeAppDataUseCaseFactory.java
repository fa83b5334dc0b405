package com.talnonex.blink.inject;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.core.app.NotificationManagerCompat;
import androidx.security.crypto.EncryptedSharedPreferences;
import com.talnonex.blink.common.braze.BrazeManager;
import com.talnonex.blink.common.persistence.WipeAppDataUseCase;
import com.talnonex.blink.db.AppDatabase;
import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({
    "com.talnonex.blink.inject.IoDispatcher",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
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
public final class DataStoreModule_ProvideWipeAppDataUseCaseFactory implements Factory<WipeAppDataUseCase> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<EncryptedSharedPreferences> encryptedSharedPreferencesProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private final Provider<BrazeManager> brazeManagerProvider;

  private final Provider<Context> appProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private DataStoreModule_ProvideWipeAppDataUseCaseFactory(Provider<AppDatabase> appDatabaseProvider, Provider<EncryptedSharedPreferences> encryptedSharedPreferencesProvider, Provider<AccountManager> accountManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<NotificationManagerCompat> notificationManagerProvider, Provider<BrazeManager> brazeManagerProvider, Provider<Context> appProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.encryptedSharedPreferencesProvider = encryptedSharedPreferencesProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.appProvider = appProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public WipeAppDataUseCase get() {
    return provideWipeAppDataUseCase(appDatabaseProvider.get(), DoubleCheck.lazy(encryptedSharedPreferencesProvider), accountManagerProvider.get(), sharedPreferencesProvider.get(), notificationManagerProvider.get(), brazeManagerProvider.get(), appProvider.get(), ioDispatcherProvider.get());
  }

  public static DataStoreModule_ProvideWipeAppDataUseCaseFactory create(Provider<AppDatabase> appDatabaseProvider, Provider<EncryptedSharedPreferences> encryptedSharedPreferencesProvider, Provider<AccountManager> accountManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<NotificationManagerCompat> notificationManagerProvider, Provider<BrazeManager> brazeManagerProvider, Provider<Context> appProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DataStoreModule_ProvideWipeAppDataUseCaseFactory(appDatabaseProvider, encryptedSharedPreferencesProvider, accountManagerProvider, sharedPreferencesProvider, notificationManagerProvider, brazeManagerProvider, appProvider, ioDispatcherProvider);
  }

  public static WipeAppDataUseCase provideWipeAppDataUseCase(AppDatabase appDatabase, Lazy<EncryptedSharedPreferences> encryptedSharedPreferences, AccountManager accountManager, SharedPreferences sharedPreferences, NotificationManagerCompat notificationManager, BrazeManager brazeManager, Context app, CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideWipeAppDataUseCase(appDatabase, encryptedSharedPreferences, accountManager, sharedPreferences, notificationManager, brazeManager, app, ioDispatcher));
  }
}
