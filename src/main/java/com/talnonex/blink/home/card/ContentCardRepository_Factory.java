/*
 * Creates ContentCardRepository objects for Dagger, each wrapping the data source that its single
 * provider returns at get time.
 */
package com.talnonex.blink.home.card;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentCardRepository_Factory implements Factory<ContentCardRepository> {
  private final Provider<BrazeContentCardDataSource> brazeContentCardDataSourceProvider;

  private ContentCardRepository_Factory(
      Provider<BrazeContentCardDataSource> brazeContentCardDataSourceProvider) {
    this.brazeContentCardDataSourceProvider = brazeContentCardDataSourceProvider;
  }

  /**
   * Whether two repositories share one data source depends on how that provider is bound. This
   * factory makes a new repository on every call.
   */
  @Override
  public ContentCardRepository get() {
    return newInstance(brazeContentCardDataSourceProvider.get());
  }

  public static ContentCardRepository_Factory create(
      Provider<BrazeContentCardDataSource> brazeContentCardDataSourceProvider) {
    return new ContentCardRepository_Factory(brazeContentCardDataSourceProvider);
  }

  public static ContentCardRepository newInstance(
      BrazeContentCardDataSource brazeContentCardDataSource) {
    return new ContentCardRepository(brazeContentCardDataSource);
  }
}
