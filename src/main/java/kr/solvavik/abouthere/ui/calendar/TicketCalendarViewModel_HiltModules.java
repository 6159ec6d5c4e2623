/*
 * Registers TicketCalendarViewModel with Hilt's view model lookup through two modules keyed by one
 * fully qualified class name. KeyModule adds the name to the key set in the activity-retained
 * component. BindsModule maps the same name to the view model in the view model component. If the
 * two strings differed, the key would not find its binding.
 */
package kr.solvavik.abouthere.ui.calendar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = TicketCalendarViewModel.class
)
public final class TicketCalendarViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds below.
      return "kr.solvavik.abouthere.ui.calendar.TicketCalendarViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.calendar.TicketCalendarViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TicketCalendarViewModel vm);
  }
}
