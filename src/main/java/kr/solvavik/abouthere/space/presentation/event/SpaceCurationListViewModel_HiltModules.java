/*
 * Registers SpaceCurationListViewModel with Hilt's view model lookup. BindsModule adds the view
 * model to a string-keyed ViewModel map in the view model component, and KeyModule adds the same
 * string to a key set in the activity-retained component. The two strings must match exactly, or
 * the view model cannot be found under its key.
 */
package kr.solvavik.abouthere.space.presentation.event;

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
    topLevelClass = SpaceCurationListViewModel.class
)
public final class SpaceCurationListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.space.presentation.event.SpaceCurationListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SpaceCurationListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds above.
      return "kr.solvavik.abouthere.space.presentation.event.SpaceCurationListViewModel";
    }
  }
}
