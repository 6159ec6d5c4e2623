/*
 * Registers SpaceFilterViewModel with Hilt's view model lookup in two parts. KeyModule adds the
 * class name to the key set in the activity-retained component. BindsModule binds the instance
 * into the ViewModel map in the view model component under that same string.
 */
package kr.solvavik.abouthere.space.presentation.list.filter;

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
    topLevelClass = SpaceFilterViewModel.class
)
public final class SpaceFilterViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds, character for character, or the key set and
      // the map will not line up for this view model.
      return "kr.solvavik.abouthere.space.presentation.list.filter.SpaceFilterViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.space.presentation.list.filter.SpaceFilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SpaceFilterViewModel vm);
  }
}
