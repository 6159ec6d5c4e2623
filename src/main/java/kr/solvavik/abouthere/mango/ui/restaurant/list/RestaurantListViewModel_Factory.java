/*
 * Creates RestaurantListViewModel instances for Dagger from a Repository and a SavedStateHandle.
 * create wraps the two providers. get reads both providers on every call and hands the values to
 * newInstance, which calls the constructor, so each get returns a new view model.
 */
package kr.solvavik.abouthere.mango.ui.restaurant.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.mango.domain.Repository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestaurantListViewModel_Factory implements Factory<RestaurantListViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public RestaurantListViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RestaurantListViewModel get() {
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static RestaurantListViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RestaurantListViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  // Builds the view model straight from ready values without going through the providers; get
  // calls it with the repository first and the saved state second, matching the constructor's
  // argument order.
  public static RestaurantListViewModel newInstance(Repository repository,
      SavedStateHandle savedStateHandle) {
    return new RestaurantListViewModel(repository, savedStateHandle);
  }
}
