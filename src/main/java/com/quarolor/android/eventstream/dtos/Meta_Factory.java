/*
 * Constructs a Meta directly from the SessionDataProvider. get() fetches the provider's current
 * object and passes it to newInstance, which only calls the constructor.
 */
package com.quarolor.android.eventstream.dtos;

import com.quarolor.android.eventstream.utils.SessionDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new Meta from the session data provider on every get().
 */
public final class Meta_Factory implements Factory<Meta> {
  private final Provider<SessionDataProvider> sessionDataProviderProvider;

  public Meta_Factory(Provider<SessionDataProvider> sessionDataProviderProvider) {
    this.sessionDataProviderProvider = sessionDataProviderProvider;
  }

  @Override
  public Meta get() {
    return newInstance(sessionDataProviderProvider.get());
  }

  public static Meta_Factory create(Provider<SessionDataProvider> sessionDataProviderProvider) {
    return new Meta_Factory(sessionDataProviderProvider);
  }

  public static Meta newInstance(SessionDataProvider sessionDataProvider) {
    // newInstance lets a caller that already holds a SessionDataProvider build a Meta without
    // creating this factory. The result is not null-checked, since a constructor cannot yield
    // null.
    return new Meta(sessionDataProvider);
  }
}
