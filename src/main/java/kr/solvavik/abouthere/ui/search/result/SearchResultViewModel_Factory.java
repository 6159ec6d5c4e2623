/*
 * Builds the search result view model from five providers. get resolves every provider and passes
 * the results to newInstance, so each call yields a fresh view model holding whatever the
 * providers return at that moment. newInstance can also be called directly with ready objects,
 * bypassing the providers. The providers are stored as given and are not checked for null here.
 */
package kr.solvavik.abouthere.ui.search.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.PreferencesManager;
import kr.solvavik.abouthere.base.manager.ScheduleManager;
import kr.solvavik.abouthere.di.repository.V5Repository;
import kr.solvavik.abouthere.domain.FilterUseCase;
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager;

@DaggerGenerated
public final class SearchResultViewModel_Factory implements Factory<SearchResultViewModel> {
  public final Provider<PreferencesManager> preferencesManager;

  public final Provider<V5Repository> v5Repository;

  public final Provider<UserActionLogManager> userActionLogManager;

  public final Provider<FilterUseCase> filterUseCase;

  public final Provider<ScheduleManager> scheduleManager;

  public SearchResultViewModel_Factory(Provider<PreferencesManager> preferencesManager,
      Provider<V5Repository> v5Repository, Provider<UserActionLogManager> userActionLogManager,
      Provider<FilterUseCase> filterUseCase, Provider<ScheduleManager> scheduleManager) {
    this.preferencesManager = preferencesManager;
    this.v5Repository = v5Repository;
    this.userActionLogManager = userActionLogManager;
    this.filterUseCase = filterUseCase;
    this.scheduleManager = scheduleManager;
  }

  @Override
  public SearchResultViewModel get() {
    // The argument order must match the view model constructor. All five types differ, so a swap
    // would fail to compile rather than wire the wrong object.
    return newInstance(preferencesManager.get(), v5Repository.get(), userActionLogManager.get(), filterUseCase.get(), scheduleManager.get());
  }

  public static SearchResultViewModel_Factory create(
      Provider<PreferencesManager> preferencesManager, Provider<V5Repository> v5Repository,
      Provider<UserActionLogManager> userActionLogManager, Provider<FilterUseCase> filterUseCase,
      Provider<ScheduleManager> scheduleManager) {
    return new SearchResultViewModel_Factory(preferencesManager, v5Repository, userActionLogManager, filterUseCase, scheduleManager);
  }

  public static SearchResultViewModel newInstance(PreferencesManager preferencesManager,
      V5Repository v5Repository, UserActionLogManager userActionLogManager,
      FilterUseCase filterUseCase, ScheduleManager scheduleManager) {
    return new SearchResultViewModel(preferencesManager, v5Repository, userActionLogManager, filterUseCase, scheduleManager);
  }
}
