/*
 * Fills the injectable fields of a MediaFilterBottomDialogFragment. injectMembers pulls one object
 * from each held Provider and hands it to a static setter. The event tracker goes first, through
 * BaseFragment's injector, and the prefs wrapper is set here after it.
 */
package com.talnonex.blink.activities.video;

import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;
import com.talnonex.blink.prefs.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaFilterBottomDialogFragment_MembersInjector implements MembersInjector<MediaFilterBottomDialogFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  public MediaFilterBottomDialogFragment_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  public static MembersInjector<MediaFilterBottomDialogFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new MediaFilterBottomDialogFragment_MembersInjector(eventTrackerProvider, sharedPrefsWrapperProvider);
  }

  @Override
  public void injectMembers(MediaFilterBottomDialogFragment instance) {
    // The inherited event tracker is set before the fragment's own field, so base-class members
    // are in place first. Each call asks every provider again.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's sharedPrefsWrapper must stay reachable from this
   * package.
   */
  public static void injectSharedPrefsWrapper(MediaFilterBottomDialogFragment instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
