package com.quarolor.android.eventstream.di.modules;

import com.google.gson.Gson;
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
public final class EventStreamModule_GsonFactory implements Factory<Gson> {
  private final EventStreamModule module;

  private EventStreamModule_GsonFactory(EventStreamModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return gson(module);
  }

  public static EventStreamModule_GsonFactory create(EventStreamModule module) {
    return new EventStreamModule_GsonFactory(module);
  }

  public static Gson gson(EventStreamModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.gson());
  }
}
