/*
 * Sets the eight dependencies of a SyncModuleClipListFragment for Dagger. The constructor and
 * create store one provider per dependency. injectMembers then calls get() on each provider once,
 * in a fixed order. It passes the event tracker to the base fragment's injector and the remaining
 * seven values to this class's static setters, which write them straight into the fragment's
 * fields. No provider is read until injectMembers runs, so constructing the injector neither
 * touches the fragment nor requests any dependency.
 */
package com.talnonex.blink.apphome.ui.syncmodulecliplist;

import android.content.Context;

import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.network.tier.TierRepository;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;
import com.talnonex.blink.db.SyncModuleDao;
import com.talnonex.blink.device.sync.SyncModuleApi;
import com.talnonex.blink.video.VideoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncModuleClipListFragment_MembersInjector implements MembersInjector<SyncModuleClipListFragment> {
  /**
   * Each provider is typed by its dependency, so passing constructor arguments in the wrong order
   * fails to compile instead of assigning the wrong field.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<TierRepository> tierRepositoryProvider;

  private final Provider<SyncModuleDao> syncModuleDaoProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CommandApi> commandApiProvider;

  private final Provider<SyncModuleApi> syncModuleApiProvider;

  /**
   * Supplies a plain Context that ends up in the fragment's appContext field; which context is
   * given depends on the provider.
   */
  private final Provider<Context> appContextProvider;

  public SyncModuleClipListFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<TierRepository> tierRepositoryProvider, Provider<SyncModuleDao> syncModuleDaoProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CommandApi> commandApiProvider, Provider<SyncModuleApi> syncModuleApiProvider,
      Provider<Context> appContextProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.tierRepositoryProvider = tierRepositoryProvider;
    this.syncModuleDaoProvider = syncModuleDaoProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.commandApiProvider = commandApiProvider;
    this.syncModuleApiProvider = syncModuleApiProvider;
    this.appContextProvider = appContextProvider;
  }

  /**
   * Does the same as the constructor, with parameters in the identical order; it is a static entry
   * point and does nothing beyond construction.
   */
  public static MembersInjector<SyncModuleClipListFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<TierRepository> tierRepositoryProvider,
      Provider<SyncModuleDao> syncModuleDaoProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CommandApi> commandApiProvider,
      Provider<SyncModuleApi> syncModuleApiProvider,
      Provider<Context> appContextProvider) {
    return new SyncModuleClipListFragment_MembersInjector(eventTrackerProvider, tierRepositoryProvider, syncModuleDaoProvider, videoRepositoryProvider, accountRepositoryProvider, commandApiProvider, syncModuleApiProvider, appContextProvider);
  }

  @Override
  public void injectMembers(SyncModuleClipListFragment instance) {
    // Injection order is the event tracker first, then tier, DAO, video, account, command, sync
    // module API and context. Whether each get() here creates a new object or returns a shared one
    // depends on how its provider is bound.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectTierRepository(instance, tierRepositoryProvider.get());
    injectSyncModuleDao(instance, syncModuleDaoProvider.get());
    injectVideoRepository(instance, videoRepositoryProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectCommandApi(instance, commandApiProvider.get());
    injectSyncModuleApi(instance, syncModuleApiProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  public static void injectTierRepository(SyncModuleClipListFragment instance,
      TierRepository tierRepository) {
    instance.tierRepository = tierRepository;
  }

  public static void injectSyncModuleDao(SyncModuleClipListFragment instance,
      SyncModuleDao syncModuleDao) {
    instance.syncModuleDao = syncModuleDao;
  }

  public static void injectVideoRepository(SyncModuleClipListFragment instance,
      VideoRepository videoRepository) {
    instance.videoRepository = videoRepository;
  }

  public static void injectAccountRepository(SyncModuleClipListFragment instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  /**
   * Like the other setters, it assigns without a null check, so a null from the provider leaves
   * the field null.
   */
  public static void injectCommandApi(SyncModuleClipListFragment instance, CommandApi commandApi) {
    instance.commandApi = commandApi;
  }

  public static void injectSyncModuleApi(SyncModuleClipListFragment instance,
      SyncModuleApi syncModuleApi) {
    instance.syncModuleApi = syncModuleApi;
  }

  /**
   * Overwrites appContext on every call, so injecting the same fragment twice replaces the context
   * with a fresh provider value.
   */
  public static void injectAppContext(SyncModuleClipListFragment instance, Context appContext) {
    instance.appContext = appContext;
  }
}
