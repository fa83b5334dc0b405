/*
 * Builds a MediaSaverRepository from an application Context, which is resolved from its provider
 * on each get().
 */
package com.talnonex.blink.player;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaSaverRepository_Factory implements Factory<MediaSaverRepository> {
  private final Provider<Context> appContextProvider;

  public MediaSaverRepository_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MediaSaverRepository get() {
    return newInstance(appContextProvider.get());
  }

  public static MediaSaverRepository_Factory create(Provider<Context> appContextProvider) {
    return new MediaSaverRepository_Factory(appContextProvider);
  }

  /**
   * Builds the repository from a Context that is already in hand, with no provider lookup and no
   * null check.
   */
  public static MediaSaverRepository newInstance(Context appContext) {
    return new MediaSaverRepository(appContext);
  }
}
