/*
 * Builds DomesticSearchAutoCompleteViewModel instances for the dependency graph. The factory holds
 * one Provider per constructor argument. Each get() call asks every provider for a value, in
 * constructor order, and passes them to newInstance, which calls the view model constructor
 * directly. The static create method wraps a set of providers in a new factory, while newInstance
 * lets callers that already hold the six dependencies skip the providers. The only state is the
 * final provider fields, so each get() yields a new view model.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.keyword;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.common.domain.usecase.DomesticCategoryRecentSearchUseCase;
import kr.solvavik.abouthere.domestic.domain.usecase.search.AutoCompleteUseCase;
import kr.solvavik.abouthere.domestic.presentation.ui.search.keyword.gtm.CategoryAutoCompleteGTMDelegateImpl;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class DomesticSearchAutoCompleteViewModel_Factory implements Factory<DomesticSearchAutoCompleteViewModel> {
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AutoCompleteUseCase> autoCompleteUseCaseProvider;

  public final Provider<DomesticCategoryRecentSearchUseCase> categoryRecentSearchUseCaseProvider;

  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<CategoryAutoCompleteGTMDelegateImpl> gtmDelegateProvider;

  public DomesticSearchAutoCompleteViewModel_Factory(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AutoCompleteUseCase> autoCompleteUseCaseProvider,
      Provider<DomesticCategoryRecentSearchUseCase> categoryRecentSearchUseCaseProvider,
      Provider<IAppConfig> appConfigProvider,
      Provider<CategoryAutoCompleteGTMDelegateImpl> gtmDelegateProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.autoCompleteUseCaseProvider = autoCompleteUseCaseProvider;
    this.categoryRecentSearchUseCaseProvider = categoryRecentSearchUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.gtmDelegateProvider = gtmDelegateProvider;
  }

  @Override
  public DomesticSearchAutoCompleteViewModel get() {
    // Each call builds a new view model. Whether the dependencies themselves are new depends on
    // how each provider is scoped.
    return newInstance(analyticsActionProvider.get(), savedStateHandleProvider.get(), autoCompleteUseCaseProvider.get(), categoryRecentSearchUseCaseProvider.get(), appConfigProvider.get(), gtmDelegateProvider.get());
  }

  /**
   * Static entry point that just forwards the six providers to the constructor, in the same order.
   */
  public static DomesticSearchAutoCompleteViewModel_Factory create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AutoCompleteUseCase> autoCompleteUseCaseProvider,
      Provider<DomesticCategoryRecentSearchUseCase> categoryRecentSearchUseCaseProvider,
      Provider<IAppConfig> appConfigProvider,
      Provider<CategoryAutoCompleteGTMDelegateImpl> gtmDelegateProvider) {
    return new DomesticSearchAutoCompleteViewModel_Factory(analyticsActionProvider, savedStateHandleProvider, autoCompleteUseCaseProvider, categoryRecentSearchUseCaseProvider, appConfigProvider, gtmDelegateProvider);
  }

  /**
   * Builds the view model from ready dependencies without any Provider lookup. get() routes
   * through here, so a change to the view model constructor needs to be mirrored only in this
   * method and in the provider list.
   */
  public static DomesticSearchAutoCompleteViewModel newInstance(AnalyticsAction analyticsAction,
      SavedStateHandle savedStateHandle, AutoCompleteUseCase autoCompleteUseCase,
      DomesticCategoryRecentSearchUseCase categoryRecentSearchUseCase, IAppConfig appConfig,
      CategoryAutoCompleteGTMDelegateImpl gtmDelegate) {
    return new DomesticSearchAutoCompleteViewModel(analyticsAction, savedStateHandle, autoCompleteUseCase, categoryRecentSearchUseCase, appConfig, gtmDelegate);
  }
}
