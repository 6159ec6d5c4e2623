/*
 * Builds SpaceFilterViewModel instances from four providers. get() pulls one value from each
 * provider on every call and passes them to newInstance(), so each call yields a new view model.
 * create() serves callers holding providers, and newInstance() serves callers that already have
 * the resolved values. The qualifier metadata records that one of these dependencies is bound
 * under BaseQualifier.
 */
package kr.solvavik.abouthere.space.presentation.list.filter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.space.domain.repository.Repository;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class SpaceFilterViewModel_Factory implements Factory<SpaceFilterViewModel> {
  public final Provider<Repository> repositoryProvider;

  /**
   * Resolved per view model inside the view model component, so each instance receives the handle
   * for its own saved state.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public SpaceFilterViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  @Override
  public SpaceFilterViewModel get() {
    // Arguments follow the view model constructor's order: repository, saved state handle, large
    // object manager, Firebase action.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get(), largeObjectManagerProvider.get(), firebaseActionProvider.get());
  }

  public static SpaceFilterViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new SpaceFilterViewModel_Factory(repositoryProvider, savedStateHandleProvider, largeObjectManagerProvider, firebaseActionProvider);
  }

  public static SpaceFilterViewModel newInstance(Repository repository,
      SavedStateHandle savedStateHandle, LargeObjectManager largeObjectManager,
      FirebaseAction firebaseAction) {
    // Direct constructor call with no caching, so callers that need a single shared view model
    // must keep the returned instance themselves.
    return new SpaceFilterViewModel(repository, savedStateHandle, largeObjectManager, firebaseAction);
  }
}
