/*
 * Hilt modules that register DomesticSearchCalendarViewModel. One module adds its class name to
 * the key set in the activity-retained component. The other binds the view model into the
 * ViewModel map in the view-model component under that same string key.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.calendar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = DomesticSearchCalendarViewModel.class
)
public final class DomesticSearchCalendarViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds below, because the key-set entry and the map entry are
      // matched by this exact name.
      return "kr.solvavik.abouthere.domestic.presentation.ui.search.calendar.DomesticSearchCalendarViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.domestic.presentation.ui.search.calendar.DomesticSearchCalendarViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DomesticSearchCalendarViewModel vm);
  }
}
