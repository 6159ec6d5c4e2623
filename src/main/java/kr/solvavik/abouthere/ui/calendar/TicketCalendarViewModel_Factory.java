/*
 * Builds TicketCalendarViewModel instances from four providers: the saved-state handle,
 * preferences, the calendar use case and the schedule manager. create and the constructor only
 * store the providers. get fetches one value from each provider on every call, in the
 * constructor's parameter order, and passes them to newInstance. newInstance calls the view model
 * constructor directly, so the argument order must match that constructor.
 */
package kr.solvavik.abouthere.ui.calendar;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.PreferencesManager;
import kr.solvavik.abouthere.base.manager.ScheduleManager;
import kr.solvavik.abouthere.domain.CalendarUseCase;

@DaggerGenerated
public final class TicketCalendarViewModel_Factory implements Factory<TicketCalendarViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  /**
   * This PreferencesManager is the kr.solvavik.abouthere.base.manager type, not the
   * kr.solvavik.lib.preference.PreferencesManager injected into PlaceThemeActivity.
   */
  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<CalendarUseCase> calendarUseCaseProvider;

  public final Provider<ScheduleManager> scheduleManagerProvider;

  public TicketCalendarViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CalendarUseCase> calendarUseCaseProvider,
      Provider<ScheduleManager> scheduleManagerProvider) {
    this.handleProvider = handleProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.calendarUseCaseProvider = calendarUseCaseProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
  }

  @Override
  public TicketCalendarViewModel get() {
    // Each call reads all four providers, so a provider that is not scoped yields a new dependency
    // for every view model built.
    return newInstance(handleProvider.get(), preferencesManagerProvider.get(), calendarUseCaseProvider.get(), scheduleManagerProvider.get());
  }

  public static TicketCalendarViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CalendarUseCase> calendarUseCaseProvider,
      Provider<ScheduleManager> scheduleManagerProvider) {
    // Keeps the providers without calling them; no dependency is created until get runs.
    return new TicketCalendarViewModel_Factory(handleProvider, preferencesManagerProvider, calendarUseCaseProvider, scheduleManagerProvider);
  }

  /**
   * Static, so code that already holds the four values can build the view model without going
   * through providers.
   */
  public static TicketCalendarViewModel newInstance(SavedStateHandle handle,
      PreferencesManager preferencesManager, CalendarUseCase calendarUseCase,
      ScheduleManager scheduleManager) {
    return new TicketCalendarViewModel(handle, preferencesManager, calendarUseCase, scheduleManager);
  }
}
