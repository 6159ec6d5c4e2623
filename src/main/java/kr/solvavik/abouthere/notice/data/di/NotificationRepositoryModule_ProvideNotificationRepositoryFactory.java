/*
 * Supplies NotificationRepository by delegating to
 * NotificationRepositoryModule.provideNotificationRepository, fed with a remote data source from
 * its provider. get resolves the source on every call and passes it, together with the held module
 * instance, to the static provideNotificationRepository, which rejects a null result. The
 * Singleton scope metadata asks the component to keep one instance, while this factory itself
 * builds anew on each get.
 */
package kr.solvavik.abouthere.notice.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.notice.data.source.NotificationRemoteDataSource;
import kr.solvavik.abouthere.notice.domain.repository.NotificationRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationRepositoryModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  public final NotificationRepositoryModule module;

  /**
   * Asked again on each get, so repeated calls do not reuse an earlier source.
   */
  public final Provider<NotificationRemoteDataSource> sourceProvider;

  public NotificationRepositoryModule_ProvideNotificationRepositoryFactory(
      NotificationRepositoryModule module,
      Provider<NotificationRemoteDataSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public NotificationRepository get() {
    return provideNotificationRepository(module, sourceProvider.get());
  }

  public static NotificationRepositoryModule_ProvideNotificationRepositoryFactory create(
      NotificationRepositoryModule module,
      Provider<NotificationRemoteDataSource> sourceProvider) {
    return new NotificationRepositoryModule_ProvideNotificationRepositoryFactory(module, sourceProvider);
  }

  public static NotificationRepository provideNotificationRepository(
      NotificationRepositoryModule instance, NotificationRemoteDataSource source) {
    // Module methods must not return null; a null here throws instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository(source));
  }
}
