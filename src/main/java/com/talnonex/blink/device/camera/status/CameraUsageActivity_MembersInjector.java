/*
 * Fills CameraUsageActivity's two injected fields from providers. create stores the providers;
 * injectMembers takes one value from each and assigns it through the static setters.
 */
package com.talnonex.blink.device.camera.status;

import com.talnonex.blink.db.MessageDao;
import com.talnonex.blink.prefs.SharedPrefsWrapper;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraUsageActivity_MembersInjector implements MembersInjector<CameraUsageActivity> {
  // Final fields, so an injector's sources are fixed once create returns.
  private final Provider<MessageDao> messageDaoProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private CameraUsageActivity_MembersInjector(Provider<MessageDao> messageDaoProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.messageDaoProvider = messageDaoProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  // Parameter order must match the constructor's. The two types differ, so a swapped pair fails
  // to compile instead of wiring the wrong object.
  public static MembersInjector<CameraUsageActivity> create(
      Provider<MessageDao> messageDaoProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new CameraUsageActivity_MembersInjector(messageDaoProvider, sharedPrefsWrapperProvider);
  }

  @Override
  public void injectMembers(CameraUsageActivity instance) {
    // The providers are asked again on every injection; whether the same objects come back depends
    // on how they are bound.
    injectMessageDao(instance, messageDaoProvider.get());
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
  }

  // Writes the field directly, which needs it to be non-private and in the same package.
  public static void injectMessageDao(CameraUsageActivity instance, MessageDao messageDao) {
    instance.messageDao = messageDao;
  }

  public static void injectSharedPrefsWrapper(CameraUsageActivity instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
