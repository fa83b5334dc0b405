/*
 * Builds BrazePopupRepository objects for Dagger: each get call takes a BrazePopupDataSource from
 * the stored provider and passes it to the repository constructor.
 */
package com.talnonex.blink.home.popup;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrazePopupRepository_Factory implements Factory<BrazePopupRepository> {
  private final Provider<BrazePopupDataSource> brazePopupDataSourceProvider;

  private BrazePopupRepository_Factory(
      Provider<BrazePopupDataSource> brazePopupDataSourceProvider) {
    this.brazePopupDataSourceProvider = brazePopupDataSourceProvider;
  }

  @Override
  public BrazePopupRepository get() {
    // The provider is queried on every call, so whether repositories share one data source depends
    // on how that provider is bound.
    return newInstance(brazePopupDataSourceProvider.get());
  }

  public static BrazePopupRepository_Factory create(
      Provider<BrazePopupDataSource> brazePopupDataSourceProvider) {
    return new BrazePopupRepository_Factory(brazePopupDataSourceProvider);
  }

  public static BrazePopupRepository newInstance(BrazePopupDataSource brazePopupDataSource) {
    return new BrazePopupRepository(brazePopupDataSource);
  }
}
