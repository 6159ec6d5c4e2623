/*
 * Produces TicketV1RepositoryImpl backed by V1RemoteDataSource. The stored provider is resolved on
 * each get() and the result goes through newInstance into the constructor.
 */
package kr.solvavik.abouthere.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.remote.source.V1RemoteDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketV1RepositoryImpl_Factory implements Factory<TicketV1RepositoryImpl> {
  public final Provider<V1RemoteDataSource> v1RemoteDataSourceProvider;

  public TicketV1RepositoryImpl_Factory(Provider<V1RemoteDataSource> v1RemoteDataSourceProvider) {
    this.v1RemoteDataSourceProvider = v1RemoteDataSourceProvider;
  }

  @Override
  public TicketV1RepositoryImpl get() {
    return newInstance(v1RemoteDataSourceProvider.get());
  }

  public static TicketV1RepositoryImpl_Factory create(
      Provider<V1RemoteDataSource> v1RemoteDataSourceProvider) {
    return new TicketV1RepositoryImpl_Factory(v1RemoteDataSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold a V1RemoteDataSource.
   */
  public static TicketV1RepositoryImpl newInstance(V1RemoteDataSource v1RemoteDataSource) {
    return new TicketV1RepositoryImpl(v1RemoteDataSource);
  }
}
