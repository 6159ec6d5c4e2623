/*
 * Supplies a TicketV1Repository by taking a V1RemoteDataSource from its provider and passing it to
 * RepositoryModule.INSTANCE.provideTicketV1Repository. The metadata records a Singleton scope, but
 * get itself keeps no instance and asks the module each time it runs. Holding a single shared
 * repository therefore depends on how the graph wraps this factory.
 */
package kr.solvavik.abouthere.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.remote.source.V1RemoteDataSource;
import kr.solvavik.abouthere.ticket.domain.repository.TicketV1Repository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideTicketV1RepositoryFactory implements Factory<TicketV1Repository> {
  public final Provider<V1RemoteDataSource> v1RemoteDataSourceProvider;

  public RepositoryModule_ProvideTicketV1RepositoryFactory(
      Provider<V1RemoteDataSource> v1RemoteDataSourceProvider) {
    this.v1RemoteDataSourceProvider = v1RemoteDataSourceProvider;
  }

  @Override
  public TicketV1Repository get() {
    return provideTicketV1Repository(v1RemoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideTicketV1RepositoryFactory create(
      Provider<V1RemoteDataSource> v1RemoteDataSourceProvider) {
    return new RepositoryModule_ProvideTicketV1RepositoryFactory(v1RemoteDataSourceProvider);
  }

  // This method can be called directly with a ready V1RemoteDataSource. A null from the module
  // ends in a NullPointerException.
  public static TicketV1Repository provideTicketV1Repository(V1RemoteDataSource v1RemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideTicketV1Repository(v1RemoteDataSource));
  }
}
