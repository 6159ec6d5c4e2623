/*
 * Builds CalendarPersonViewModel instances for Hilt from five providers: preferences, a
 * SavedStateHandle and three use cases. get resolves each provider once per call and passes the
 * results, in constructor order, to newInstance, which is the only place the constructor is
 * invoked. create wraps the providers into a factory without checking them.
 */
package kr.solvavik.abouthere.base.ui.calendar;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.domain.ICalendarUseCase;
import kr.solvavik.abouthere.base.domain.IPersonUseCase;
import kr.solvavik.abouthere.base.domain.ISpaceCalendarUseCase;
import kr.solvavik.lib.preference.PreferencesManager;

@DaggerGenerated
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@ScopeMetadata
public final class CalendarPersonViewModel_Factory implements Factory<CalendarPersonViewModel> {
  public final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Resolved only when get runs, so the handle comes from whichever ViewModel component is asking
   * for the ViewModel at that time.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<IPersonUseCase> personUseCaseProvider;

  public final Provider<ICalendarUseCase> calendarUseCaseProvider;

  public final Provider<ISpaceCalendarUseCase> spaceCalendarUseCaseProvider;

  public CalendarPersonViewModel_Factory(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IPersonUseCase> personUseCaseProvider,
      Provider<ICalendarUseCase> calendarUseCaseProvider,
      Provider<ISpaceCalendarUseCase> spaceCalendarUseCaseProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personUseCaseProvider = personUseCaseProvider;
    this.calendarUseCaseProvider = calendarUseCaseProvider;
    this.spaceCalendarUseCaseProvider = spaceCalendarUseCaseProvider;
  }

  /**
   * Each call builds a new ViewModel, because this factory caches nothing; keeping one instance
   * across configuration changes is left to the ViewModelStore that requests it.
   */
  @Override
  public CalendarPersonViewModel get() {
    return newInstance(preferencesManagerProvider.get(), savedStateHandleProvider.get(), personUseCaseProvider.get(), calendarUseCaseProvider.get(), spaceCalendarUseCaseProvider.get());
  }

  /**
   * Same argument order as the constructor; it adds no caching or scoping, so every factory it
   * returns builds a new ViewModel on each get.
   */
  public static CalendarPersonViewModel_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IPersonUseCase> personUseCaseProvider,
      Provider<ICalendarUseCase> calendarUseCaseProvider,
      Provider<ISpaceCalendarUseCase> spaceCalendarUseCaseProvider) {
    return new CalendarPersonViewModel_Factory(preferencesManagerProvider, savedStateHandleProvider, personUseCaseProvider, calendarUseCaseProvider, spaceCalendarUseCaseProvider);
  }

  /**
   * Static so a caller that already holds resolved dependencies can construct the ViewModel
   * without going through providers; argument order must match the ViewModel constructor exactly.
   */
  public static CalendarPersonViewModel newInstance(PreferencesManager preferencesManager,
      SavedStateHandle savedStateHandle, IPersonUseCase personUseCase,
      ICalendarUseCase calendarUseCase, ISpaceCalendarUseCase spaceCalendarUseCase) {
    return new CalendarPersonViewModel(preferencesManager, savedStateHandle, personUseCase, calendarUseCase, spaceCalendarUseCase);
  }
}
