/*
 * Registers ForeignComposeCalendarViewModel with Hilt's view model lookup through two modules that
 * must agree on one key string. KeyModule adds the fully qualified class name to the key set in
 * the activity-retained component. BindsModule maps that same name to the view model in the view
 * model component.
 */
package kr.solvavik.abouthere.foreign.presentation.schedule;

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
    topLevelClass = ForeignComposeCalendarViewModel.class
)
public final class ForeignComposeCalendarViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on BindsModule exactly. If the class is moved or
      // renamed without updating both, the view model can no longer be found.
      return "kr.solvavik.abouthere.foreign.presentation.schedule.ForeignComposeCalendarViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel entry, so Hilt's factory can look it up by the
     * string key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.foreign.presentation.schedule.ForeignComposeCalendarViewModel")
    public abstract ViewModel binds(ForeignComposeCalendarViewModel vm);
  }
}
