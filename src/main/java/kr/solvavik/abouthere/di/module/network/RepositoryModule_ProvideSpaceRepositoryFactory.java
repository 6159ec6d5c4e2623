/*
 * Supplies a SpaceRepository by taking a V5RemoteDataSource from its provider and passing it to
 * RepositoryModule.INSTANCE.provideSpaceRepository. The empty scope and qualifier metadata mark
 * this as an unscoped, unqualified binding, and get stores nothing, so every call reaches the
 * module.
 */
package kr.solvavik.abouthere.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSource;
import kr.solvavik.abouthere.space.domain.repository.SpaceRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideSpaceRepositoryFactory implements Factory<SpaceRepository> {
  public final Provider<V5RemoteDataSource> v5RemoteDataSourceProvider;

  public RepositoryModule_ProvideSpaceRepositoryFactory(
      Provider<V5RemoteDataSource> v5RemoteDataSourceProvider) {
    this.v5RemoteDataSourceProvider = v5RemoteDataSourceProvider;
  }

  @Override
  public SpaceRepository get() {
    return provideSpaceRepository(v5RemoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideSpaceRepositoryFactory create(
      Provider<V5RemoteDataSource> v5RemoteDataSourceProvider) {
    return new RepositoryModule_ProvideSpaceRepositoryFactory(v5RemoteDataSourceProvider);
  }

  // This method can be used without a factory when a data source is already available. A null
  // result is rejected with a NullPointerException.
  public static SpaceRepository provideSpaceRepository(V5RemoteDataSource v5RemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSpaceRepository(v5RemoteDataSource));
  }
}
