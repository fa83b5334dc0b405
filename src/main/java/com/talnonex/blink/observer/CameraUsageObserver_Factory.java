/*
 * Builds CameraUsageObserver instances for Dagger from a CameraDao and a MessageDao. Each is drawn
 * from its provider on every get() call and passed to the constructor, camera DAO first.
 */
package com.talnonex.blink.observer;

import com.talnonex.blink.db.CameraDao;
import com.talnonex.blink.db.MessageDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraUsageObserver_Factory implements Factory<CameraUsageObserver> {
  private final Provider<CameraDao> cameraDaoProvider;

  private final Provider<MessageDao> messageDaoProvider;

  public CameraUsageObserver_Factory(Provider<CameraDao> cameraDaoProvider,
      Provider<MessageDao> messageDaoProvider) {
    this.cameraDaoProvider = cameraDaoProvider;
    this.messageDaoProvider = messageDaoProvider;
  }

  @Override
  public CameraUsageObserver get() {
    // Providers are queried on each call, so two get() calls share DAO instances only if those
    // providers are scoped.
    return newInstance(cameraDaoProvider.get(), messageDaoProvider.get());
  }

  public static CameraUsageObserver_Factory create(Provider<CameraDao> cameraDaoProvider,
      Provider<MessageDao> messageDaoProvider) {
    return new CameraUsageObserver_Factory(cameraDaoProvider, messageDaoProvider);
  }

  public static CameraUsageObserver newInstance(CameraDao cameraDao, MessageDao messageDao) {
    return new CameraUsageObserver(cameraDao, messageDao);
  }
}
