/*
 * Builds SellerCardListUseCase objects for Dagger injection from two providers, one of
 * V5Repository and one of DomesticV5Repository. create stores both, and each get reads one value
 * from each provider and passes them to newInstance in the constructor's order, V5Repository first
 * and DomesticV5Repository second.
 */
package kr.solvavik.abouthere.domestic.domain.usecase.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.remote.repository.V5Repository;
import kr.solvavik.abouthere.domestic.domain.repository.DomesticV5Repository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SellerCardListUseCase_Factory implements Factory<SellerCardListUseCase> {
  public final Provider<V5Repository> v5RepositoryProvider;

  public final Provider<DomesticV5Repository> domesticV5RepositoryProvider;

  public SellerCardListUseCase_Factory(Provider<V5Repository> v5RepositoryProvider,
      Provider<DomesticV5Repository> domesticV5RepositoryProvider) {
    this.v5RepositoryProvider = v5RepositoryProvider;
    this.domesticV5RepositoryProvider = domesticV5RepositoryProvider;
  }

  @Override
  public SellerCardListUseCase get() {
    // Both providers are read on every call, so a failure in either provider's get stops
    // construction before the use case exists.
    return newInstance(v5RepositoryProvider.get(), domesticV5RepositoryProvider.get());
  }

  public static SellerCardListUseCase_Factory create(
      Provider<V5Repository> v5RepositoryProvider,
      Provider<DomesticV5Repository> domesticV5RepositoryProvider) {
    // Forwards straight to the constructor; both providers are stored as given and are not read
    // until get.
    return new SellerCardListUseCase_Factory(v5RepositoryProvider, domesticV5RepositoryProvider);
  }

  public static SellerCardListUseCase newInstance(V5Repository v5Repository,
      DomesticV5Repository domesticV5Repository) {
    return new SellerCardListUseCase(v5Repository, domesticV5Repository);
  }
}
