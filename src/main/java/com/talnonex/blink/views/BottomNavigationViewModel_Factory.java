/*
 * Creates BottomNavigationViewModel objects from a breadcrumb repository provider and a media
 * repository provider. get() reads both providers and passes their values to newInstance, which
 * calls the constructor. The constructor is private, so create() is the only way to obtain the
 * factory.
 */
package com.talnonex.blink.views;

import com.talnonex.blink.common.breadcrumb.BreadcrumbRepository;
import com.talnonex.blink.video.MediaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BottomNavigationViewModel_Factory implements Factory<BottomNavigationViewModel> {
  // Kept as providers so that each get() asks them again for values.
  private final Provider<BreadcrumbRepository> breadcrumbRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private BottomNavigationViewModel_Factory(
      Provider<BreadcrumbRepository> breadcrumbRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.breadcrumbRepositoryProvider = breadcrumbRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public BottomNavigationViewModel get() {
    // The order, breadcrumb repository first and then media repository, matches the constructor's
    // parameters.
    return newInstance(breadcrumbRepositoryProvider.get(), mediaRepositoryProvider.get());
  }

  public static BottomNavigationViewModel_Factory create(
      Provider<BreadcrumbRepository> breadcrumbRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new BottomNavigationViewModel_Factory(breadcrumbRepositoryProvider, mediaRepositoryProvider);
  }

  public static BottomNavigationViewModel newInstance(BreadcrumbRepository breadcrumbRepository,
      MediaRepository mediaRepository) {
    // Nothing is cached; each call returns a new view model.
    return new BottomNavigationViewModel(breadcrumbRepository, mediaRepository);
  }
}
