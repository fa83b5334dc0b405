/*
 * Sets the event tracker on a BaseDialogFragment of any binding type from one provider, through
 * the static injectEventTracker. BlurDialogFragment_MembersInjector calls that same setter for the
 * field BlurDialogFragment inherits.
 */
package com.talnonex.blink.core.view;

import androidx.viewbinding.ViewBinding;

import com.talnonex.blink.common.track.event.EventTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseDialogFragment_MembersInjector<B extends ViewBinding> implements MembersInjector<BaseDialogFragment<B>> {
  private final Provider<EventTracker> eventTrackerProvider;

  private BaseDialogFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static <B extends ViewBinding> MembersInjector<BaseDialogFragment<B>> create(
      Provider<EventTracker> eventTrackerProvider) {
    return new BaseDialogFragment_MembersInjector<B>(eventTrackerProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment<B> instance) {
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static <B extends ViewBinding> void injectEventTracker(BaseDialogFragment<B> instance,
      EventTracker eventTracker) {
    // A later call replaces whatever tracker was set before.
    instance.eventTracker = eventTracker;
  }
}
