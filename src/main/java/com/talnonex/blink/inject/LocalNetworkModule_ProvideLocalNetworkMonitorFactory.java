package com.talnonex.blink.inject;

import com.talnonex.blink.device.wifi.LocalNetworkMonitor;
import com.talnonex.blink.device.wifi.LocalNetworkMonitorDefault;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class LocalNetworkModule_ProvideLocalNetworkMonitorFactory implements Factory<LocalNetworkMonitor> {
  private final Provider<LocalNetworkMonitorDefault> localNetworkMonitorDefaultProvider;

  private LocalNetworkModule_ProvideLocalNetworkMonitorFactory(Provider<LocalNetworkMonitorDefault> localNetworkMonitorDefaultProvider) {
    this.localNetworkMonitorDefaultProvider = localNetworkMonitorDefaultProvider;
  }

  @Override
  public LocalNetworkMonitor get() {
    return provideLocalNetworkMonitor(localNetworkMonitorDefaultProvider.get());
  }

  public static LocalNetworkModule_ProvideLocalNetworkMonitorFactory create(Provider<LocalNetworkMonitorDefault> localNetworkMonitorDefaultProvider) {
    return new LocalNetworkModule_ProvideLocalNetworkMonitorFactory(localNetworkMonitorDefaultProvider);
  }

  public static LocalNetworkMonitor provideLocalNetworkMonitor(LocalNetworkMonitorDefault localNetworkMonitorDefault) {
    return Preconditions.checkNotNullFromProvides(LocalNetworkModule.INSTANCE.provideLocalNetworkMonitor(localNetworkMonitorDefault));
  }
}
