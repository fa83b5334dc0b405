/*
 * Fills the injected fields of ScanQrCodeFragment. The event tracker declared by its base compose
 * fragment is set through that base class's injector. The fragment's serialNumberUseCase field is
 * set directly. injectMembers reads each provider once per call and assigns the values in that
 * order.
 */
package com.talnonex.blink.device.onboard.serial;

import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseComposeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ScanQrCodeFragment_MembersInjector implements MembersInjector<ScanQrCodeFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SerialNumberUseCase> serialNumberUseCaseProvider;

  private ScanQrCodeFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<SerialNumberUseCase> serialNumberUseCaseProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.serialNumberUseCaseProvider = serialNumberUseCaseProvider;
  }

  public static MembersInjector<ScanQrCodeFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<SerialNumberUseCase> serialNumberUseCaseProvider) {
    return new ScanQrCodeFragment_MembersInjector(eventTrackerProvider, serialNumberUseCaseProvider);
  }

  @Override
  public void injectMembers(ScanQrCodeFragment instance) {
    // The inherited event tracker is set through the base fragment's injector rather than by
    // writing the field here.
    BaseComposeFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectSerialNumberUseCase(instance, serialNumberUseCaseProvider.get());
  }

  /**
   * Static, so the single field can be set on its own. It writes the field directly, so the field
   * must stay visible to this package.
   */
  public static void injectSerialNumberUseCase(ScanQrCodeFragment instance,
      SerialNumberUseCase serialNumberUseCase) {
    instance.serialNumberUseCase = serialNumberUseCase;
  }
}
