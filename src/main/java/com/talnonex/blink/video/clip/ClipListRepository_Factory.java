/*
 * Builds ClipListRepository instances for Dagger from four providers: the media API, the command
 * API, an event tracker and an IO coroutine dispatcher. Only create can make a factory, since the
 * constructor is private. Each get call resolves every provider and passes the values to
 * newInstance, which constructs a new repository each time. newInstance also serves callers that
 * already hold the dependencies.
 */
package com.talnonex.blink.video.clip;

import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.video.clip.media.MediaApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ClipListRepository_Factory implements Factory<ClipListRepository> {
  private final Provider<MediaApi> mediaApiProvider;

  private final Provider<CommandApi> commandApiProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private ClipListRepository_Factory(Provider<MediaApi> mediaApiProvider,
      Provider<CommandApi> commandApiProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.mediaApiProvider = mediaApiProvider;
    this.commandApiProvider = commandApiProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ClipListRepository get() {
    // Provider values are fetched on every get, in the constructor's parameter order, so the
    // repository receives whatever each provider supplies at that moment.
    return newInstance(mediaApiProvider.get(), commandApiProvider.get(), eventTrackerProvider.get(), ioDispatcherProvider.get());
  }

  public static ClipListRepository_Factory create(Provider<MediaApi> mediaApiProvider,
      Provider<CommandApi> commandApiProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ClipListRepository_Factory(mediaApiProvider, commandApiProvider, eventTrackerProvider, ioDispatcherProvider);
  }

  public static ClipListRepository newInstance(MediaApi mediaApi, CommandApi commandApi,
      EventTracker eventTracker, CoroutineDispatcher ioDispatcher) {
    return new ClipListRepository(mediaApi, commandApi, eventTracker, ioDispatcher);
  }
}
