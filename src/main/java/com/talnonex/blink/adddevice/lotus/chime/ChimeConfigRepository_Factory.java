/*
 * Builds ChimeConfigRepository objects from a CommandApi and a DoorbellApi. create stores the two
 * providers. Each get call fetches one value from each provider, command API first, and hands both
 * to newInstance, which passes them to the repository constructor in the same order. Callers can
 * also use newInstance directly with APIs they already hold.
 */
package com.talnonex.blink.adddevice.lotus.chime;

import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi;
import com.talnonex.blink.common.device.network.command.CommandApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChimeConfigRepository_Factory implements Factory<ChimeConfigRepository> {
  private final Provider<CommandApi> commandApiProvider;

  private final Provider<DoorbellApi> doorbellApiProvider;

  private ChimeConfigRepository_Factory(Provider<CommandApi> commandApiProvider,
      Provider<DoorbellApi> doorbellApiProvider) {
    this.commandApiProvider = commandApiProvider;
    this.doorbellApiProvider = doorbellApiProvider;
  }

  @Override
  public ChimeConfigRepository get() {
    return newInstance(commandApiProvider.get(), doorbellApiProvider.get());
  }

  public static ChimeConfigRepository_Factory create(Provider<CommandApi> commandApiProvider,
      Provider<DoorbellApi> doorbellApiProvider) {
    return new ChimeConfigRepository_Factory(commandApiProvider, doorbellApiProvider);
  }

  public static ChimeConfigRepository newInstance(CommandApi commandApi, DoorbellApi doorbellApi) {
    return new ChimeConfigRepository(commandApi, doorbellApi);
  }
}
