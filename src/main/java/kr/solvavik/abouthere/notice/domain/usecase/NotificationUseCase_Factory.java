/*
 * Builds NotificationUseCase around a NotificationRepository from its provider; get resolves the
 * repository on each call, and newInstance calls the constructor.
 */
package kr.solvavik.abouthere.notice.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.notice.domain.repository.NotificationRepository;

/**
 * The Singleton scope metadata lets the component keep one use case, while get itself builds a new
 * one every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationUseCase_Factory implements Factory<NotificationUseCase> {
  /**
   * A provider rather than an instance, so the repository is fetched only when get runs.
   */
  public final Provider<NotificationRepository> repositoryProvider;

  public NotificationUseCase_Factory(Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static NotificationUseCase_Factory create(
      Provider<NotificationRepository> repositoryProvider) {
    return new NotificationUseCase_Factory(repositoryProvider);
  }

  public static NotificationUseCase newInstance(NotificationRepository repository) {
    return new NotificationUseCase(repository);
  }
}
