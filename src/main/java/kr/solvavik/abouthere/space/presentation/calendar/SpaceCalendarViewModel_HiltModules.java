/*
 * Registers SpaceCalendarViewModel with Hilt's view model lookup in two halves. KeyModule adds the
 * class's fully qualified name to the key set in the activity-retained component, which marks the
 * class as a Hilt view model. BindsModule binds the view model into the ViewModel map of the view
 * model component under the same string.
 */
package kr.solvavik.abouthere.space.presentation.calendar;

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
    topLevelClass = SpaceCalendarViewModel.class
)
public final class SpaceCalendarViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey on binds(), because the same class name is used both
      // to check the key set and to fetch the entry from the map.
      return "kr.solvavik.abouthere.space.presentation.calendar.SpaceCalendarViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.space.presentation.calendar.SpaceCalendarViewModel")
    public abstract ViewModel binds(SpaceCalendarViewModel vm);
  }
}
