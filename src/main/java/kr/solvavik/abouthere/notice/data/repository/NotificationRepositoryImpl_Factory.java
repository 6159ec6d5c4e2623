/*
 * Builds NotificationRepositoryImpl through its constructor from a NotificationRemoteDataSource.
 * get takes the source from the provider on each call, and create and newInstance give static
 * entry points for wiring with or without a provider.
 */
package kr.solvavik.abouthere.notice.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.notice.data.source.NotificationRemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  /**
   * The scope metadata is empty, so each get yields a new repository over whatever source the
   * provider returns.
   */
  public final Provider<NotificationRemoteDataSource> sourceProvider;

  public NotificationRepositoryImpl_Factory(
      Provider<NotificationRemoteDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static NotificationRepositoryImpl_Factory create(
      Provider<NotificationRemoteDataSource> sourceProvider) {
    return new NotificationRepositoryImpl_Factory(sourceProvider);
  }

  public static NotificationRepositoryImpl newInstance(NotificationRemoteDataSource source) {
    return new NotificationRepositoryImpl(source);
  }
}
