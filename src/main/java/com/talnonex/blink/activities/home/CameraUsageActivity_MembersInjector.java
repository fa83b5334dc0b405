/*
 * Sets the single MessageDao field of a CameraUsageActivity from a Dagger provider. Each
 * injectMembers call pulls a DAO from the provider and writes it through the static
 * injectMessageDao.
 */
package com.talnonex.blink.activities.home;

import com.talnonex.blink.db.MessageDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraUsageActivity_MembersInjector implements MembersInjector<CameraUsageActivity> {
  private final Provider<MessageDao> messageDaoProvider;

  public CameraUsageActivity_MembersInjector(Provider<MessageDao> messageDaoProvider) {
    this.messageDaoProvider = messageDaoProvider;
  }

  public static MembersInjector<CameraUsageActivity> create(Provider<MessageDao> messageDaoProvider) {
    return new CameraUsageActivity_MembersInjector(messageDaoProvider);
  }

  @Override
  public void injectMembers(CameraUsageActivity instance) {
    injectMessageDao(instance, messageDaoProvider.get());
  }

  /**
   * Assigns the field directly, so messageDao must stay non-private and in this package.
   */
  public static void injectMessageDao(CameraUsageActivity instance, MessageDao messageDao) {
    instance.messageDao = messageDao;
  }
}
