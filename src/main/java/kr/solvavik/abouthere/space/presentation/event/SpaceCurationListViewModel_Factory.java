/*
 * Builds SpaceCurationListViewModel for Dagger from eight providers. The constructor and create
 * only store the providers; get calls each one once, in constructor order, and hands the values to
 * newInstance, which is the single call site of the view model constructor. Every call to get
 * creates a new view model. The QualifierMetadata annotation records that BaseQualifier appears
 * among the dependencies, so a provider passed in for that slot has to come from the qualified
 * binding.
 */
package kr.solvavik.abouthere.space.presentation.event;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.manager.IDialogManager;
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao;
import kr.solvavik.abouthere.space.domain.repository.Repository;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class SpaceCurationListViewModel_Factory implements Factory<SpaceCurationListViewModel> {
  /**
   * Providers are held instead of values so resolution waits until get. This also means a provider
   * that fails surfaces its error only when a view model is actually requested.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<Repository> repositoryProvider;

  public final Provider<SpaceWishDao> spaceWishDaoProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<IDialogManager> dialogManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  /**
   * The parameter order is the same as newInstance and the view model constructor. Each type is
   * distinct, so a misordered argument is caught at compile time.
   */
  public SpaceCurationListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Repository> repositoryProvider, Provider<SpaceWishDao> spaceWishDaoProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.spaceWishDaoProvider = spaceWishDaoProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  @Override
  public SpaceCurationListViewModel get() {
    // Example: two calls to get produce two separate view models, and every provider's get is
    // called once per view model, so scoping is left to each provider.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), spaceWishDaoProvider.get(), roomCalendarUseCaseProvider.get(), preferencesManagerProvider.get(), dialogManagerProvider.get(), analyticsActionProvider.get(), firebaseActionProvider.get());
  }

  /**
   * Static entry point used to wire the factory. It has the same shape as the constructor and
   * performs no resolution itself.
   */
  public static SpaceCurationListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Repository> repositoryProvider,
      Provider<SpaceWishDao> spaceWishDaoProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IDialogManager> dialogManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new SpaceCurationListViewModel_Factory(savedStateHandleProvider, repositoryProvider, spaceWishDaoProvider, roomCalendarUseCaseProvider, preferencesManagerProvider, dialogManagerProvider, analyticsActionProvider, firebaseActionProvider);
  }

  /**
   * Lets callers that already hold all eight values build the view model without going through the
   * providers.
   */
  public static SpaceCurationListViewModel newInstance(SavedStateHandle savedStateHandle,
      Repository repository, SpaceWishDao spaceWishDao,
      RoomCalendarUseCase roomCalendarUseCase, PreferencesManager preferencesManager,
      IDialogManager dialogManager, AnalyticsAction analyticsAction,
      FirebaseAction firebaseAction) {
    return new SpaceCurationListViewModel(savedStateHandle, repository, spaceWishDao, roomCalendarUseCase, preferencesManager, dialogManager, analyticsAction, firebaseAction);
  }
}
