/*
 * Builds SearchDetailViewModel objects from nineteen dependencies. These range from saved state
 * and preferences through calendar, area, recent-search, location, analytics and user services to
 * the autocomplete and real-time search use cases. The constructor and create store one provider
 * per dependency. get resolves all nineteen in a fixed order and hands them to newInstance, which
 * calls the ViewModel constructor in that same order. Nothing is cached, so each get yields a new
 * ViewModel.
 */
package kr.solvavik.abouthere.search.presentation.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.analytics.HackleManager;
import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.domain.DomesticRecentSearchUseCase;
import kr.solvavik.abouthere.base.domain.IAreaUseCase;
import kr.solvavik.abouthere.base.domain.ICalendarUseCase;
import kr.solvavik.abouthere.base.domain.IForeignRecentSearchUseCase;
import kr.solvavik.abouthere.base.domain.IPersonUseCase;
import kr.solvavik.abouthere.base.domain.ISpaceCalendarUseCase;
import kr.solvavik.abouthere.base.domain.RecentAreaUseCase;
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.search.domain.usecase.AutoCompleteUseCase;
import kr.solvavik.abouthere.search.domain.usecase.RealTimeUseCase;
import kr.solvavik.lib.preference.PreferencesManager;

/**
 * Records BaseQualifier as a qualifier among this binding's dependencies; the matching provider
 * arrives here already resolved to the qualified binding, so nothing below refers to the
 * annotation.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class SearchDetailViewModel_Factory implements Factory<SearchDetailViewModel> {
  /**
   * SavedStateHandle is the ViewModel's key-value saved state and is passed first to the
   * constructor.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<IPersonUseCase> personUseCaseProvider;

  /**
   * ICalendarUseCase, ISpaceCalendarUseCase and RoomCalendarUseCase each get their own provider;
   * because their types differ, swapping their positions in create or the constructor would fail
   * to compile rather than miswire.
   */
  public final Provider<ICalendarUseCase> calendarUseCaseProvider;

  public final Provider<ISpaceCalendarUseCase> spaceCalendarUseCaseProvider;

  public final Provider<IAreaUseCase> areaUseCaseProvider;

  public final Provider<DomesticRecentSearchUseCase> domesticRecentSearchUseCaseProvider;

  public final Provider<RecentAreaUseCase> recentAreaUseCaseProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  /**
   * LargeObjectManager also reaches SearchDetailActivity through its members injector, so both the
   * screen and its ViewModel get one from the graph; whether they share an instance depends on
   * that binding's scope.
   */
  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<GCLocationManager> locationManagerProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<HackleManager> hackleManagerProvider;

  public final Provider<IForeignRecentSearchUseCase> foreignRecentSearchUseCaseProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  /**
   * IUserManager and IAppConfig are also written into the activity's base-class fields by
   * SearchDetailActivity_MembersInjector, so the screen and the ViewModel both draw user and
   * config objects from the graph.
   */
  public final Provider<IUserManager> userManagerProvider;

  public final Provider<IAppConfig> appConfigProvider;

  /**
   * The last two providers come from this module's domain package; AutoCompleteUseCase_Factory and
   * RealTimeUseCase_Factory each build their use case around a SearchRepository.
   */
  public final Provider<AutoCompleteUseCase> autoCompleteUseCaseProvider;

  public final Provider<RealTimeUseCase> realTimeUseCaseProvider;

  /**
   * Each argument is stored untouched; no provider is invoked until get, so creating the factory
   * resolves nothing.
   */
  public SearchDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IPersonUseCase> personUseCaseProvider,
      Provider<ICalendarUseCase> calendarUseCaseProvider,
      Provider<ISpaceCalendarUseCase> spaceCalendarUseCaseProvider,
      Provider<IAreaUseCase> areaUseCaseProvider,
      Provider<DomesticRecentSearchUseCase> domesticRecentSearchUseCaseProvider,
      Provider<RecentAreaUseCase> recentAreaUseCaseProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<HackleManager> hackleManagerProvider,
      Provider<IForeignRecentSearchUseCase> foreignRecentSearchUseCaseProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<AutoCompleteUseCase> autoCompleteUseCaseProvider,
      Provider<RealTimeUseCase> realTimeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.personUseCaseProvider = personUseCaseProvider;
    this.calendarUseCaseProvider = calendarUseCaseProvider;
    this.spaceCalendarUseCaseProvider = spaceCalendarUseCaseProvider;
    this.areaUseCaseProvider = areaUseCaseProvider;
    this.domesticRecentSearchUseCaseProvider = domesticRecentSearchUseCaseProvider;
    this.recentAreaUseCaseProvider = recentAreaUseCaseProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.hackleManagerProvider = hackleManagerProvider;
    this.foreignRecentSearchUseCaseProvider = foreignRecentSearchUseCaseProvider;
    this.firebaseActionProvider = firebaseActionProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.autoCompleteUseCaseProvider = autoCompleteUseCaseProvider;
    this.realTimeUseCaseProvider = realTimeUseCaseProvider;
  }

  @Override
  public SearchDetailViewModel get() {
    // Arguments are evaluated left to right, so savedStateHandleProvider is asked first and
    // realTimeUseCaseProvider nineteenth. If one throws, the later providers are never asked and
    // no ViewModel is built. Because the two use-case providers run their own factories, each call
    // here also builds new AutoCompleteUseCase and RealTimeUseCase objects unless those bindings
    // are scoped.
    return newInstance(savedStateHandleProvider.get(), preferencesManagerProvider.get(), personUseCaseProvider.get(), calendarUseCaseProvider.get(), spaceCalendarUseCaseProvider.get(), areaUseCaseProvider.get(), domesticRecentSearchUseCaseProvider.get(), recentAreaUseCaseProvider.get(), roomCalendarUseCaseProvider.get(), largeObjectManagerProvider.get(), locationManagerProvider.get(), analyticsActionProvider.get(), hackleManagerProvider.get(), foreignRecentSearchUseCaseProvider.get(), firebaseActionProvider.get(), userManagerProvider.get(), appConfigProvider.get(), autoCompleteUseCaseProvider.get(), realTimeUseCaseProvider.get());
  }

  /**
   * Takes the same nineteen providers as the constructor, in the same order, and returns a new
   * factory each time it is called.
   */
  public static SearchDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<IPersonUseCase> personUseCaseProvider,
      Provider<ICalendarUseCase> calendarUseCaseProvider,
      Provider<ISpaceCalendarUseCase> spaceCalendarUseCaseProvider,
      Provider<IAreaUseCase> areaUseCaseProvider,
      Provider<DomesticRecentSearchUseCase> domesticRecentSearchUseCaseProvider,
      Provider<RecentAreaUseCase> recentAreaUseCaseProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<GCLocationManager> locationManagerProvider,
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<HackleManager> hackleManagerProvider,
      Provider<IForeignRecentSearchUseCase> foreignRecentSearchUseCaseProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<IUserManager> userManagerProvider, Provider<IAppConfig> appConfigProvider,
      Provider<AutoCompleteUseCase> autoCompleteUseCaseProvider,
      Provider<RealTimeUseCase> realTimeUseCaseProvider) {
    return new SearchDetailViewModel_Factory(savedStateHandleProvider, preferencesManagerProvider, personUseCaseProvider, calendarUseCaseProvider, spaceCalendarUseCaseProvider, areaUseCaseProvider, domesticRecentSearchUseCaseProvider, recentAreaUseCaseProvider, roomCalendarUseCaseProvider, largeObjectManagerProvider, locationManagerProvider, analyticsActionProvider, hackleManagerProvider, foreignRecentSearchUseCaseProvider, firebaseActionProvider, userManagerProvider, appConfigProvider, autoCompleteUseCaseProvider, realTimeUseCaseProvider);
  }

  /**
   * Calls the constructor directly with no provider lookup, for when all nineteen dependencies are
   * already in hand; the argument order must match SearchDetailViewModel's constructor exactly.
   */
  public static SearchDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      PreferencesManager preferencesManager, IPersonUseCase personUseCase,
      ICalendarUseCase calendarUseCase, ISpaceCalendarUseCase spaceCalendarUseCase,
      IAreaUseCase areaUseCase, DomesticRecentSearchUseCase domesticRecentSearchUseCase,
      RecentAreaUseCase recentAreaUseCase, RoomCalendarUseCase roomCalendarUseCase,
      LargeObjectManager largeObjectManager, GCLocationManager locationManager,
      AnalyticsAction analyticsAction, HackleManager hackleManager,
      IForeignRecentSearchUseCase foreignRecentSearchUseCase, FirebaseAction firebaseAction,
      IUserManager userManager, IAppConfig appConfig, AutoCompleteUseCase autoCompleteUseCase,
      RealTimeUseCase realTimeUseCase) {
    return new SearchDetailViewModel(savedStateHandle, preferencesManager, personUseCase, calendarUseCase, spaceCalendarUseCase, areaUseCase, domesticRecentSearchUseCase, recentAreaUseCase, roomCalendarUseCase, largeObjectManager, locationManager, analyticsAction, hackleManager, foreignRecentSearchUseCase, firebaseAction, userManager, appConfig, autoCompleteUseCase, realTimeUseCase);
  }
}
