/*
 * Sets the dependencies of a MixedClipListsEducationFragment for Dagger. injectMembers reads one
 * value from each of the two stored providers. It assigns the event tracker through the base
 * dialog fragment's injector, then the key-value repository through this class's static setter.
 */
package com.talnonex.blink.apphome.ui.cliplist;

import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseDialogFragment_MembersInjector;
import com.talnonex.blink.db.KeyValuePairRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MixedClipListsEducationFragment_MembersInjector implements MembersInjector<MixedClipListsEducationFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  public MixedClipListsEducationFragment_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
  }

  public static MembersInjector<MixedClipListsEducationFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    return new MixedClipListsEducationFragment_MembersInjector(eventTrackerProvider, keyValuePairRepositoryProvider);
  }

  @Override
  public void injectMembers(MixedClipListsEducationFragment instance) {
    // Uses BaseDialogFragment_MembersInjector rather than the BaseFragment injector that the pager
    // fragment's injector uses.
    BaseDialogFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectKeyValuePairRepository(instance, keyValuePairRepositoryProvider.get());
  }

  /**
   * Assigns the field directly and overwrites any earlier value; each injectMembers call fetches a
   * new value from the provider first.
   */
  public static void injectKeyValuePairRepository(MixedClipListsEducationFragment instance,
      KeyValuePairRepository keyValuePairRepository) {
    instance.keyValuePairRepository = keyValuePairRepository;
  }
}
