/*
 * Builds LiveViewV2Repository objects for Dagger from two providers, one for the command API and
 * one for the camera web service provider. The factory keeps only the providers. get resolves both
 * on each call and passes them to newInstance; create wraps providers, and newInstance constructs
 * directly from values already resolved.
 */
package com.talnonex.blink.activities.ui.liveview.v2;

import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.common.device.network.command.CommandApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveViewV2Repository_Factory implements Factory<LiveViewV2Repository> {
  private final Provider<CommandApi> commandApiProvider;

  private final Provider<CameraWebServiceProvider> cameraWebServiceProvider;

  public LiveViewV2Repository_Factory(Provider<CommandApi> commandApiProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider) {
    this.commandApiProvider = commandApiProvider;
    this.cameraWebServiceProvider = cameraWebServiceProvider;
  }

  @Override
  public LiveViewV2Repository get() {
    // Each call resolves both providers again and returns a new repository, so any sharing is left
    // to how each provider is scoped.
    return newInstance(commandApiProvider.get(), cameraWebServiceProvider.get());
  }

  public static LiveViewV2Repository_Factory create(Provider<CommandApi> commandApiProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider) {
    return new LiveViewV2Repository_Factory(commandApiProvider, cameraWebServiceProvider);
  }

  public static LiveViewV2Repository newInstance(CommandApi commandApi,
      CameraWebServiceProvider cameraWebServiceProvider) {
    return new LiveViewV2Repository(commandApi, cameraWebServiceProvider);
  }
}
