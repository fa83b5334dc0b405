/*
 * Builds MediaRepository instances for Dagger from three providers: the media API, preferences and
 * an IO coroutine dispatcher. The constructor is private, so create is the only way to get a
 * factory. Each get call pulls a value from every provider and passes them to newInstance, which
 * constructs a new repository. newInstance can also be called directly when the dependencies are
 * already at hand.
 */
package com.talnonex.blink.video;

import com.talnonex.blink.common.persistence.PreferencesRepository;
import com.talnonex.blink.video.clip.media.MediaApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MediaRepository_Factory implements Factory<MediaRepository> {
  private final Provider<MediaApi> mediaApiProvider;

  private final Provider<PreferencesRepository> mediaPreferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private MediaRepository_Factory(Provider<MediaApi> mediaApiProvider,
      Provider<PreferencesRepository> mediaPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.mediaApiProvider = mediaApiProvider;
    this.mediaPreferencesProvider = mediaPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MediaRepository get() {
    // Providers are asked at get time, not when the factory is created, so dependencies are
    // resolved on each call.
    return newInstance(mediaApiProvider.get(), mediaPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static MediaRepository_Factory create(Provider<MediaApi> mediaApiProvider,
      Provider<PreferencesRepository> mediaPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MediaRepository_Factory(mediaApiProvider, mediaPreferencesProvider, ioDispatcherProvider);
  }

  public static MediaRepository newInstance(MediaApi mediaApi,
      PreferencesRepository mediaPreferences, CoroutineDispatcher ioDispatcher) {
    return new MediaRepository(mediaApi, mediaPreferences, ioDispatcher);
  }
}
