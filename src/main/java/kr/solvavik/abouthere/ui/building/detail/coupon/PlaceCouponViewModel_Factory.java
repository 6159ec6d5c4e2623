/*
 * Builds PlaceCouponViewModel instances from providers of V1Repository, V3Repository and
 * SavedStateHandle. get takes one value from each provider and passes them to newInstance, which
 * calls the view model's constructor with the arguments in the same order. create is a static
 * alternative to the constructor.
 */
package kr.solvavik.abouthere.ui.building.detail.coupon;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.di.repository.V1Repository;
import kr.solvavik.abouthere.di.repository.V3Repository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceCouponViewModel_Factory implements Factory<PlaceCouponViewModel> {
  // The three providers are held and read only inside get, so no repository or handle is obtained
  // until a view model is requested.
  public final Provider<V1Repository> v1RepositoryProvider;

  public final Provider<V3Repository> v3RepositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public PlaceCouponViewModel_Factory(Provider<V1Repository> v1RepositoryProvider,
      Provider<V3Repository> v3RepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.v1RepositoryProvider = v1RepositoryProvider;
    this.v3RepositoryProvider = v3RepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PlaceCouponViewModel get() {
    // Every call builds a new view model and calls get on each provider once; whether the
    // repositories are shared depends on how those providers are scoped.
    return newInstance(v1RepositoryProvider.get(), v3RepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static PlaceCouponViewModel_Factory create(Provider<V1Repository> v1RepositoryProvider,
      Provider<V3Repository> v3RepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Equivalent to the constructor with the same argument order.
    return new PlaceCouponViewModel_Factory(v1RepositoryProvider, v3RepositoryProvider, savedStateHandleProvider);
  }

  // Lets code that already holds the three dependencies build the view model without going through
  // providers.
  public static PlaceCouponViewModel newInstance(V1Repository v1Repository,
      V3Repository v3Repository, SavedStateHandle savedStateHandle) {
    return new PlaceCouponViewModel(v1Repository, v3Repository, savedStateHandle);
  }
}
