/*
 * Builds the deal list ViewModel from a repository and a saved-state handle. On every get() it
 * takes one value from each provider and passes them to the constructor in that order.
 */
package kr.solvavik.abouthere.mango.ui.eatdeal.list;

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
public final class EatDealListViewModel_Factory implements Factory<EatDealListViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public EatDealListViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EatDealListViewModel get() {
    // No instance is cached, so each get() call constructs a separate ViewModel.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static EatDealListViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EatDealListViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  // Constructs the ViewModel directly from dependencies the caller already holds, with no
  // providers involved.
  public static EatDealListViewModel newInstance(Repository repository,
      SavedStateHandle savedStateHandle) {
    return new EatDealListViewModel(repository, savedStateHandle);
  }
}
