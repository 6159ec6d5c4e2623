/*
 * Dagger factory that builds DomesticSearchCalendarViewModel from seven providers: saved state,
 * preferences, the room calendar, person and calendar use cases, a large-object manager and
 * FirebaseAction. The constructor only stores the providers. Only get reads them: it resolves all
 * seven and hands them to newInstance, which is the single place that calls the view-model
 * constructor.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.calendar;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.domain.ICalendarUseCase;
import kr.solvavik.abouthere.base.domain.IPersonUseCase;
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class DomesticSearchCalendarViewModel_Factory implements Factory<DomesticSearchCalendarViewModel> {
  /**
   * Supplies the view model's SavedStateHandle; like the other providers, it is resolved anew on
   * each get call.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public final Provider<IPersonUseCase> personUseCaseProvider;

  public final Provider<ICalendarUseCase> calendarUseCaseProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<FirebaseAction> firebaseActionProvider;

  /**
   * Stores the providers without resolving them, so building the factory creates none of the
   * dependencies.
   */
  public DomesticSearchCalendarViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<IPersonUseCase> personUseCaseProvider,
      Provider<ICalendarUseCase> calendarUseCaseProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
    this.personUseCaseProvider = personUseCaseProvider;
    this.calendarUseCaseProvider = calendarUseCaseProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.firebaseActionProvider = firebaseActionProvider;
  }

  @Override
  public DomesticSearchCalendarViewModel get() {
    // Resolves the providers left to right in declared order and returns a new view model on every
    // call. The argument order must match newInstance's parameter order.
    return newInstance(savedStateHandleProvider.get(), preferencesManagerProvider.get(), roomCalendarUseCaseProvider.get(), personUseCaseProvider.get(), calendarUseCaseProvider.get(), largeObjectManagerProvider.get(), firebaseActionProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same seven providers in the same order.
   */
  public static DomesticSearchCalendarViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider,
      Provider<IPersonUseCase> personUseCaseProvider,
      Provider<ICalendarUseCase> calendarUseCaseProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<FirebaseAction> firebaseActionProvider) {
    return new DomesticSearchCalendarViewModel_Factory(savedStateHandleProvider, preferencesManagerProvider, roomCalendarUseCaseProvider, personUseCaseProvider, calendarUseCaseProvider, largeObjectManagerProvider, firebaseActionProvider);
  }

  /**
   * Accepts already resolved values and passes them by position to the constructor; nothing is
   * checked for null here.
   */
  public static DomesticSearchCalendarViewModel newInstance(SavedStateHandle savedStateHandle,
      PreferencesManager preferencesManager, RoomCalendarUseCase roomCalendarUseCase,
      IPersonUseCase personUseCase, ICalendarUseCase calendarUseCase,
      LargeObjectManager largeObjectManager, FirebaseAction firebaseAction) {
    return new DomesticSearchCalendarViewModel(savedStateHandle, preferencesManager, roomCalendarUseCase, personUseCase, calendarUseCase, largeObjectManager, firebaseAction);
  }
}
