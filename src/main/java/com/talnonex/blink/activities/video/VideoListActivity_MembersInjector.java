/*
 * Injects a BlinkWebService into a VideoListActivity through Dagger's MembersInjector, calling the
 * stored provider once for each field it fills.
 */
package com.talnonex.blink.activities.video;

import com.talnonex.blink.activities.BaseActivity;
import com.talnonex.blink.api.retrofit.BlinkWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListActivity_MembersInjector implements MembersInjector<VideoListActivity> {
  private final Provider<BlinkWebService> webServiceProvider;

  public VideoListActivity_MembersInjector(Provider<BlinkWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<VideoListActivity> create(
      Provider<BlinkWebService> webServiceProvider) {
    return new VideoListActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(VideoListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity hides the base class field, so both are injected
    ((BaseActivity) instance).webService = webServiceProvider.get();
    // Two separate get() calls are made, so the base and subclass fields hold the same object only
    // if the provider returns the same instance each time.
    instance.webService = webServiceProvider.get();
  }

  /**
   * Sets only the field declared on VideoListActivity and leaves the BaseActivity field as it was.
   */
  public static void injectWebService(
      VideoListActivity instance, Provider<BlinkWebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}
