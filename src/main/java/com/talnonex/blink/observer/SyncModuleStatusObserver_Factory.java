/*
 * Builds SyncModuleStatusObserver instances for Dagger from a SyncModuleDao and a MessageDao. The
 * providers are stored at construction and dereferenced only inside get(), so creating the factory
 * creates neither DAO.
 */
package com.talnonex.blink.observer;

import com.talnonex.blink.db.MessageDao;
import com.talnonex.blink.db.SyncModuleDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncModuleStatusObserver_Factory implements Factory<SyncModuleStatusObserver> {
  private final Provider<SyncModuleDao> syncModuleDaoProvider;

  private final Provider<MessageDao> messageDaoProvider;

  public SyncModuleStatusObserver_Factory(Provider<SyncModuleDao> syncModuleDaoProvider,
      Provider<MessageDao> messageDaoProvider) {
    this.syncModuleDaoProvider = syncModuleDaoProvider;
    this.messageDaoProvider = messageDaoProvider;
  }

  @Override
  public SyncModuleStatusObserver get() {
    return newInstance(syncModuleDaoProvider.get(), messageDaoProvider.get());
  }

  public static SyncModuleStatusObserver_Factory create(
      Provider<SyncModuleDao> syncModuleDaoProvider, Provider<MessageDao> messageDaoProvider) {
    return new SyncModuleStatusObserver_Factory(syncModuleDaoProvider, messageDaoProvider);
  }

  /**
   * Static path for when both DAOs are already available. The argument order matches the
   * observer's constructor: sync module DAO before message DAO.
   */
  public static SyncModuleStatusObserver newInstance(SyncModuleDao syncModuleDao,
      MessageDao messageDao) {
    return new SyncModuleStatusObserver(syncModuleDao, messageDao);
  }
}
