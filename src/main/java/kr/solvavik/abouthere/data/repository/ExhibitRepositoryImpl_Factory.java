/*
 * Creates ExhibitRepositoryImpl for the injector. create() keeps an ExhibitApi provider, get()
 * resolves it on demand, and newInstance does the actual construction.
 */
package kr.solvavik.abouthere.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.network.api.ExhibitApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExhibitRepositoryImpl_Factory implements Factory<ExhibitRepositoryImpl> {
  public final Provider<ExhibitApi> exhibitApiProvider;

  public ExhibitRepositoryImpl_Factory(Provider<ExhibitApi> exhibitApiProvider) {
    this.exhibitApiProvider = exhibitApiProvider;
  }

  @Override
  public ExhibitRepositoryImpl get() {
    return newInstance(exhibitApiProvider.get());
  }

  public static ExhibitRepositoryImpl_Factory create(Provider<ExhibitApi> exhibitApiProvider) {
    return new ExhibitRepositoryImpl_Factory(exhibitApiProvider);
  }

  /**
   * Bypasses the provider, which lets a caller build the repository from an ExhibitApi it already
   * holds.
   */
  public static ExhibitRepositoryImpl newInstance(ExhibitApi exhibitApi) {
    return new ExhibitRepositoryImpl(exhibitApi);
  }
}
