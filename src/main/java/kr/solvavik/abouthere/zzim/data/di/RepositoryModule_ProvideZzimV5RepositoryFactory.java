/*
 * Supplies a ZzimV5Repository to the Dagger graph. get() pulls a ZzimRemoteDataSource from the
 * injected provider and hands it to RepositoryModule's provide method, whose result is
 * null-checked before it is returned.
 */
package kr.solvavik.abouthere.zzim.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.zzim.data.source.ZzimRemoteDataSource;
import kr.solvavik.abouthere.zzim.domain.repository.ZzimV5Repository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideZzimV5RepositoryFactory implements Factory<ZzimV5Repository> {
  public final Provider<ZzimRemoteDataSource> zzimRemoteDataSourceProvider;

  public RepositoryModule_ProvideZzimV5RepositoryFactory(
      Provider<ZzimRemoteDataSource> zzimRemoteDataSourceProvider) {
    this.zzimRemoteDataSourceProvider = zzimRemoteDataSourceProvider;
  }

  @Override
  public ZzimV5Repository get() {
    // Calls the module method again on every get(), and nothing in this class caches the result.
    // The data source is also fetched anew from the provider each time.
    return provideZzimV5Repository(zzimRemoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideZzimV5RepositoryFactory create(
      Provider<ZzimRemoteDataSource> zzimRemoteDataSourceProvider) {
    return new RepositoryModule_ProvideZzimV5RepositoryFactory(zzimRemoteDataSourceProvider);
  }

  public static ZzimV5Repository provideZzimV5Repository(
      ZzimRemoteDataSource zzimRemoteDataSource) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null repository never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideZzimV5Repository(zzimRemoteDataSource));
  }
}
