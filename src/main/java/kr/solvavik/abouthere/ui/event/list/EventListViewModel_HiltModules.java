/*
 * Registers EventListViewModel with Hilt's view model lookup in two parts. KeyModule adds the
 * class name to the key set in the activity-retained component, and BindsModule puts the view
 * model into the ViewModel map in the ViewModel component under the same string.
 */
package kr.solvavik.abouthere.ui.event.list;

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
    topLevelClass = EventListViewModel.class
)
public final class EventListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on binds exactly, or the key set and the map entry no
      // longer line up.
      return "kr.solvavik.abouthere.ui.event.list.EventListViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.event.list.EventListViewModel")
    public abstract ViewModel binds(EventListViewModel vm);
  }
}
