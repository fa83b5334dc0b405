package com.talnonex.blink.apphome.ui.account.altertrial;

import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlterTrialViewModel_Factory implements Factory<AlterTrialViewModel> {
  private final Provider<AlterTrialRepository> alterTrialRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private AlterTrialViewModel_Factory(Provider<AlterTrialRepository> alterTrialRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SyncManager> syncManagerProvider) {
    this.alterTrialRepositoryProvider = alterTrialRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  @Override
  public AlterTrialViewModel get() {
    return newInstance(alterTrialRepositoryProvider.get(), accountRepositoryProvider.get(), syncManagerProvider.get());
  }

  public static AlterTrialViewModel_Factory create(
      Provider<AlterTrialRepository> alterTrialRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SyncManager> syncManagerProvider) {
    return new AlterTrialViewModel_Factory(alterTrialRepositoryProvider, accountRepositoryProvider, syncManagerProvider);
  }

  public static AlterTrialViewModel newInstance(AlterTrialRepository alterTrialRepository,
      AccountRepository accountRepository, SyncManager syncManager) {
    return new AlterTrialViewModel(alterTrialRepository, accountRepository, syncManager);
  }
}
