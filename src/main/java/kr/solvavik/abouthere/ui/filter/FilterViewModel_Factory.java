/*
 * Creates FilterViewModel instances from five providers: a V5Repository, an IFilterUseCase, a
 * SavedStateHandle, a LargeObjectManager and an AnalyticsManager. get takes one value from each
 * provider on every call and passes them to newInstance in constructor order, so each call builds
 * a new view model with freshly looked-up dependencies. create and newInstance are static entry
 * points that take providers or ready values respectively.
 */
package kr.solvavik.abouthere.ui.filter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.domain.IFilterUseCase;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.remote.repository.V5Repository;
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  public final Provider<V5Repository> repositoryProvider;

  public final Provider<IFilterUseCase> useCaseProvider;

  /**
   * The SavedStateHandle is read per call, so each view model receives whatever handle the calling
   * component supplies at that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public FilterViewModel_Factory(Provider<V5Repository> repositoryProvider,
      Provider<IFilterUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public FilterViewModel get() {
    // The providers are read left to right in argument order. If one throws, creation stops before
    // the FilterViewModel constructor runs, and values already obtained are discarded.
    return newInstance(repositoryProvider.get(), useCaseProvider.get(), savedStateHandleProvider.get(), largeObjectManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static FilterViewModel_Factory create(Provider<V5Repository> repositoryProvider,
      Provider<IFilterUseCase> useCaseProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // create only wraps the five providers; no dependency is requested until get is called.
    return new FilterViewModel_Factory(repositoryProvider, useCaseProvider, savedStateHandleProvider, largeObjectManagerProvider, analyticsManagerProvider);
  }

  /**
   * Builds the view model directly from ready values, bypassing the providers. The parameter order
   * must match the FilterViewModel constructor.
   */
  public static FilterViewModel newInstance(V5Repository repository, IFilterUseCase useCase,
      SavedStateHandle savedStateHandle, LargeObjectManager largeObjectManager,
      AnalyticsManager analyticsManager) {
    return new FilterViewModel(repository, useCase, savedStateHandle, largeObjectManager, analyticsManager);
  }
}
