package com.quarolor.android.eventstream.di.modules;

import com.quarolor.android.architecture.coroutines.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class EventStreamModule_ProvideDispatchersFactory implements Factory<DispatcherProvider> {
  private final EventStreamModule module;

  private EventStreamModule_ProvideDispatchersFactory(EventStreamModule module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    return provideDispatchers(module);
  }

  public static EventStreamModule_ProvideDispatchersFactory create(EventStreamModule module) {
    return new EventStreamModule_ProvideDispatchersFactory(module);
  }

  public static DispatcherProvider provideDispatchers(EventStreamModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatchers());
  }
}
