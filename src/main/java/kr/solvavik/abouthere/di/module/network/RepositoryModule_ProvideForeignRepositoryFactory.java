/*
 * Supplies a ForeignCalendarRepository by taking a V5RemoteDataSource from its provider and
 * passing it to RepositoryModule.INSTANCE.provideForeignRepository. The qualifier and scope
 * metadata are both empty, so the binding is unqualified and unscoped. get keeps no instance, so
 * each call asks the module again.
 */
package kr.solvavik.abouthere.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSource;
import kr.solvavik.abouthere.foreign.domain.repository.ForeignCalendarRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideForeignRepositoryFactory implements Factory<ForeignCalendarRepository> {
  public final Provider<V5RemoteDataSource> v5RemoteDataSourceProvider;

  public RepositoryModule_ProvideForeignRepositoryFactory(
      Provider<V5RemoteDataSource> v5RemoteDataSourceProvider) {
    this.v5RemoteDataSourceProvider = v5RemoteDataSourceProvider;
  }

  @Override
  public ForeignCalendarRepository get() {
    // The data source is fetched from its provider on every get call, not once when the factory is
    // built.
    return provideForeignRepository(v5RemoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideForeignRepositoryFactory create(
      Provider<V5RemoteDataSource> v5RemoteDataSourceProvider) {
    return new RepositoryModule_ProvideForeignRepositoryFactory(v5RemoteDataSourceProvider);
  }

  // This method can be used directly with a ready V5RemoteDataSource. A null from the module
  // raises a NullPointerException.
  public static ForeignCalendarRepository provideForeignRepository(
      V5RemoteDataSource v5RemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideForeignRepository(v5RemoteDataSource));
  }
}
