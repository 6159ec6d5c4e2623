/*
 * Supplies IntroUseCase for Dagger. The single MediaRepository provider is kept and resolved only
 * when get() is called. Its value is then passed to newInstance, so each call returns a new,
 * uncached use case.
 */
package kr.solvavik.abouthere.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.di.repository.MediaRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntroUseCase_Factory implements Factory<IntroUseCase> {
  public final Provider<MediaRepository> mediaRepositoryProvider;

  public IntroUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public IntroUseCase get() {
    return newInstance(mediaRepositoryProvider.get());
  }

  public static IntroUseCase_Factory create(Provider<MediaRepository> mediaRepositoryProvider) {
    return new IntroUseCase_Factory(mediaRepositoryProvider);
  }

  /**
   * Static, so callers that already have a resolved MediaRepository can build the use case
   * directly.
   */
  public static IntroUseCase newInstance(MediaRepository mediaRepository) {
    return new IntroUseCase(mediaRepository);
  }
}
