/*
 * Builds a SearchMapAddressViewModel from a V5Repository provider. get() asks the provider for a
 * repository on every call and passes it to newInstance(), so each call constructs a new view
 * model.
 */
package kr.solvavik.abouthere.ui.map.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.remote.repository.V5Repository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchMapAddressViewModel_Factory implements Factory<SearchMapAddressViewModel> {
  private final Provider<V5Repository> v5RepositoryProvider;

  public SearchMapAddressViewModel_Factory(Provider<V5Repository> v5RepositoryProvider) {
    this.v5RepositoryProvider = v5RepositoryProvider;
  }

  @Override
  public SearchMapAddressViewModel get() {
    return newInstance(v5RepositoryProvider.get());
  }

  public static SearchMapAddressViewModel_Factory create(
      Provider<V5Repository> v5RepositoryProvider) {
    return new SearchMapAddressViewModel_Factory(v5RepositoryProvider);
  }

  // Static path that constructs the view model from an already resolved repository.
  public static SearchMapAddressViewModel newInstance(V5Repository v5Repository) {
    return new SearchMapAddressViewModel(v5Repository);
  }
}
