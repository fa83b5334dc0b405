/*
 * Fills the two injected fields of CameraUsageActivity from the providers given at construction.
 * injectMembers pulls one object from each provider and hands it to the static setters. The
 * setters can also be called directly, and they assign the package-visible fields without any
 * checks.
 */
package com.talnonex.blink.common.device.camera.status;

import com.talnonex.blink.db.MessageDao;
import com.talnonex.blink.prefs.SharedPrefsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraUsageActivity_MembersInjector implements MembersInjector<CameraUsageActivity> {
  private final Provider<MessageDao> messageDaoProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  public CameraUsageActivity_MembersInjector(Provider<MessageDao> messageDaoProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.messageDaoProvider = messageDaoProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  public static MembersInjector<CameraUsageActivity> create(Provider<MessageDao> messageDaoProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new CameraUsageActivity_MembersInjector(messageDaoProvider, sharedPrefsWrapperProvider);
  }

  @Override
  public void injectMembers(CameraUsageActivity instance) {
    // Each provider is asked once per injection, so unscoped bindings give a fresh object
    // each time.
    injectMessageDao(instance, messageDaoProvider.get());
    injectSharedPrefsWrapper(instance, sharedPrefsWrapperProvider.get());
  }

  /**
   * Writes straight into the field, so this must run before onCreate's click and switch listeners
   * touch messageDao or sharedPrefsWrapper.
   */
  public static void injectMessageDao(CameraUsageActivity instance, MessageDao messageDao) {
    instance.messageDao = messageDao;
  }

  public static void injectSharedPrefsWrapper(CameraUsageActivity instance,
      SharedPrefsWrapper sharedPrefsWrapper) {
    instance.sharedPrefsWrapper = sharedPrefsWrapper;
  }
}
