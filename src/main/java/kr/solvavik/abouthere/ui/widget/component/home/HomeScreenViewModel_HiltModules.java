/*
 * Registers HomeScreenViewModel with Hilt twice, under its fully qualified class name: as a map
 * entry from that name to the view model, and as a string in the set of view model keys.
 */
package kr.solvavik.abouthere.ui.widget.component.home;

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
    topLevelClass = HomeScreenViewModel.class
)
public final class HomeScreenViewModel_HiltModules {
  /**
   * Installed in the view model component, binding the instance into the map under the key below.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.widget.component.home.HomeScreenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeScreenViewModel vm);
  }

  /**
   * Installed in the activity-retained component; its string must match the map key above exactly.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.widget.component.home.HomeScreenViewModel";
    }
  }
}
