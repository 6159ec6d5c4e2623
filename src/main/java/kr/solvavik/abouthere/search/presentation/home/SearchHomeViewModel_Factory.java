/*
 * Builds SearchHomeViewModel instances from ten providers. get() resolves every provider and
 * passes the results to newInstance, which calls the view model's constructor in a fixed argument
 * order. create only wraps the providers and resolves none of them. Because no scope is recorded,
 * each get() yields a new view model.
 */
package kr.solvavik.abouthere.search.presentation.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.analytics.HackleManager;
import kr.solvavik.abouthere.base.domain.DomesticRecentSearchUseCase;
import kr.solvavik.abouthere.base.domain.IForeignRecentSearchUseCase;
import kr.solvavik.abouthere.base.domain.ITicketProductUseCase;
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.domain.TicketRecentSearchUseCase;
import kr.solvavik.abouthere.search.domain.usecase.AutoCompleteUseCase;
import kr.solvavik.abouthere.search.domain.usecase.RealTimeUseCase;

/**
 * The empty ScopeMetadata marks the binding as unscoped; the listed qualifier is carried by one or
 * more of the constructor's dependencies.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class SearchHomeViewModel_Factory implements Factory<SearchHomeViewModel> {
  /**
   * Like every provider field here, this is read only in get() and never during construction.
   */
  public final Provider<DomesticRecentSearchUseCase> domesticRecentSearchUseCaseProvider;

  public final Provider<IForeignRecentSearchUseCase> foreignRecentSearchUseCaseProvider;

  public final Provider<ITicketProductUseCase> ticketProductUseCaseProvider;

  public final Provider<TicketRecentSearchUseCase> ticketRecentSearchUseCaseProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<HackleManager> hackleManagerProvider;

  public final Provider<AutoCompleteUseCase> autoCompleteUseCaseProvider;

  public final Provider<RealTimeUseCase> realTimeUseCaseProvider;

  public SearchHomeViewModel_Factory(
      Provider<DomesticRecentSearchUseCase> domesticRecentSearchUseCaseProvider,
      Provider<IForeignRecentSearchUseCase> foreignRecentSearchUseCaseProvider,
      Provider<ITicketProductUseCase> ticketProductUseCaseProvider,
      Provider<TicketRecentSearchUseCase> ticketRecentSearchUseCaseProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<AnalyticsAction> analyticsActionProvider, Provider<HackleManager> hackleManagerProvider,
      Provider<AutoCompleteUseCase> autoCompleteUseCaseProvider,
      Provider<RealTimeUseCase> realTimeUseCaseProvider) {
    this.domesticRecentSearchUseCaseProvider = domesticRecentSearchUseCaseProvider;
    this.foreignRecentSearchUseCaseProvider = foreignRecentSearchUseCaseProvider;
    this.ticketProductUseCaseProvider = ticketProductUseCaseProvider;
    this.ticketRecentSearchUseCaseProvider = ticketRecentSearchUseCaseProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.firebaseActionProvider = firebaseActionProvider;
    this.analyticsActionProvider = analyticsActionProvider;
    this.hackleManagerProvider = hackleManagerProvider;
    this.autoCompleteUseCaseProvider = autoCompleteUseCaseProvider;
    this.realTimeUseCaseProvider = realTimeUseCaseProvider;
  }

  /**
   * Every call resolves all ten providers in order, so any unscoped dependency is built anew for
   * each view model.
   */
  @Override
  public SearchHomeViewModel get() {
    // The argument order matches newInstance and the view model constructor; the ten types are all
    // distinct, so a swapped argument fails to compile.
    return newInstance(domesticRecentSearchUseCaseProvider.get(), foreignRecentSearchUseCaseProvider.get(), ticketProductUseCaseProvider.get(), ticketRecentSearchUseCaseProvider.get(), roomCalendarUseCaseProvider.get(), firebaseActionProvider.get(), analyticsActionProvider.get(), hackleManagerProvider.get(), autoCompleteUseCaseProvider.get(), realTimeUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor, and nothing is resolved until get() is called.
   */
  public static SearchHomeViewModel_Factory create(
      Provider<DomesticRecentSearchUseCase> domesticRecentSearchUseCaseProvider,
      Provider<IForeignRecentSearchUseCase> foreignRecentSearchUseCaseProvider,
      Provider<ITicketProductUseCase> ticketProductUseCaseProvider,
      Provider<TicketRecentSearchUseCase> ticketRecentSearchUseCaseProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<FirebaseAction> firebaseActionProvider,
      Provider<AnalyticsAction> analyticsActionProvider, Provider<HackleManager> hackleManagerProvider,
      Provider<AutoCompleteUseCase> autoCompleteUseCaseProvider,
      Provider<RealTimeUseCase> realTimeUseCaseProvider) {
    return new SearchHomeViewModel_Factory(domesticRecentSearchUseCaseProvider, foreignRecentSearchUseCaseProvider, ticketProductUseCaseProvider, ticketRecentSearchUseCaseProvider, roomCalendarUseCaseProvider, firebaseActionProvider, analyticsActionProvider, hackleManagerProvider, autoCompleteUseCaseProvider, realTimeUseCaseProvider);
  }

  /**
   * Takes ready-made instances, so a view model can be built without providers; it only forwards
   * them to the constructor.
   */
  public static SearchHomeViewModel newInstance(DomesticRecentSearchUseCase domesticRecentSearchUseCase,
      IForeignRecentSearchUseCase foreignRecentSearchUseCase,
      ITicketProductUseCase ticketProductUseCase,
      TicketRecentSearchUseCase ticketRecentSearchUseCase,
      RoomCalendarUseCase roomCalendarUseCase, FirebaseAction firebaseAction,
      AnalyticsAction analyticsAction, HackleManager hackleManager,
      AutoCompleteUseCase autoCompleteUseCase, RealTimeUseCase realTimeUseCase) {
    return new SearchHomeViewModel(domesticRecentSearchUseCase, foreignRecentSearchUseCase, ticketProductUseCase, ticketRecentSearchUseCase, roomCalendarUseCase, firebaseAction, analyticsAction, hackleManager, autoCompleteUseCase, realTimeUseCase);
  }
}
