/*
 * Registers CalendarPersonViewModel with Hilt's ViewModel lookup in two parts: a
 * ViewModelComponent binding that puts the ViewModel into a map keyed by its class name, and an
 * activity-retained set entry holding that same name.
 */
package kr.solvavik.abouthere.base.ui.calendar;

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
    topLevelClass = CalendarPersonViewModel.class
)
public final class CalendarPersonViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * The StringKey must equal the string returned by KeyModule.provide, because the set entry is
     * what lets Hilt's factory recognise this class and then look it up in this map.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.base.ui.calendar.CalendarPersonViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(
        CalendarPersonViewModel arg0);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.base.ui.calendar.CalendarPersonViewModel";
    }
  }
}
