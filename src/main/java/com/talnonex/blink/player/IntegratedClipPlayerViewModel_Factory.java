/*
 * Builds an IntegratedClipPlayerViewModel from five dependencies obtained through providers. The
 * providers are stored when the factory is made and resolved only in get(), which passes the
 * values to newInstance. Each get() therefore produces a separate view model with freshly resolved
 * dependencies.
 */
package com.talnonex.blink.player;

import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.db.MediaRepository;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.video.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IntegratedClipPlayerViewModel_Factory implements Factory<IntegratedClipPlayerViewModel> {
  private final Provider<BiometricLockUtil> biometricLockUtilProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores the providers without resolving them, so no dependency is created until a view model is
   * requested.
   */
  public IntegratedClipPlayerViewModel_Factory(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.biometricLockUtilProvider = biometricLockUtilProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public IntegratedClipPlayerViewModel get() {
    // Resolves the biometric lock util, video repository, media repository, event tracker and IO
    // dispatcher in that order. The order matches the view model constructor exactly.
    return newInstance(biometricLockUtilProvider.get(), videoRepositoryProvider.get(), mediaRepositoryProvider.get(), eventTrackerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static counterpart of the constructor; it adds no caching or checks.
   */
  public static IntegratedClipPlayerViewModel_Factory create(
      Provider<BiometricLockUtil> biometricLockUtilProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new IntegratedClipPlayerViewModel_Factory(biometricLockUtilProvider, videoRepositoryProvider, mediaRepositoryProvider, eventTrackerProvider, ioDispatcherProvider);
  }

  /**
   * Constructs the view model straight from resolved values, skipping the providers, for code that
   * already holds the dependencies.
   */
  public static IntegratedClipPlayerViewModel newInstance(
      BiometricLockUtil biometricLockUtil, VideoRepository videoRepository,
      MediaRepository mediaRepository, EventTracker eventTracker,
      CoroutineDispatcher ioDispatcher) {
    return new IntegratedClipPlayerViewModel(biometricLockUtil, videoRepository, mediaRepository, eventTracker, ioDispatcher);
  }
}
