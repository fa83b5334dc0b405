/*
 * Sets the dependencies of a ClipListPagerFragment for Dagger. The three providers are stored
 * once, and each injectMembers call asks every provider for a value and writes it into the
 * fragment. The event tracker goes through the base fragment's injector, and the other two values
 * go through this class's own static setters.
 */
package com.talnonex.blink.apphome.ui.cliplist;

import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.prefs.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClipListPagerFragment_MembersInjector implements MembersInjector<ClipListPagerFragment> {
  /**
   * Providers are kept rather than values, so get() runs again on every injectMembers call.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  public ClipListPagerFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  public static MembersInjector<ClipListPagerFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new ClipListPagerFragment_MembersInjector(eventTrackerProvider, keyValuePairRepositoryProvider, sharedPrefsWrapperProvider);
  }

  @Override
  public void injectMembers(ClipListPagerFragment instance) {
    // The event tracker is handed to BaseFragment_MembersInjector instead of being assigned here,
    // and this happens before this class's own two setters run.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectKeyValuePairRepository(instance, keyValuePairRepositoryProvider.get());
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
  }

  /**
   * Static so the setter can be used without an injector instance. It assigns the field directly
   * and replaces any earlier value, so the field must be reachable from this package.
   */
  public static void injectKeyValuePairRepository(ClipListPagerFragment instance,
      KeyValuePairRepository keyValuePairRepository) {
    instance.keyValuePairRepository = keyValuePairRepository;
  }

  public static void injectSharedPrefsWrapper(ClipListPagerFragment instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
