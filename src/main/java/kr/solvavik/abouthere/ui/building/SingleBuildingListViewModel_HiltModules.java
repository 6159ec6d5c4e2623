/*
 * Registers SingleBuildingListViewModel with Hilt's view model lookup in two halves. KeyModule
 * adds the class name to a key set in the activity-retained component. BindsModule maps the same
 * string to the view model in the view model component.
 */
package kr.solvavik.abouthere.ui.building;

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
    topLevelClass = SingleBuildingListViewModel.class
)
public final class SingleBuildingListViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the StringKey below character for character, or the key and the binding
      // will not line up.
      return "kr.solvavik.abouthere.ui.building.SingleBuildingListViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.building.SingleBuildingListViewModel")
    public abstract ViewModel binds(SingleBuildingListViewModel vm);
  }
}
