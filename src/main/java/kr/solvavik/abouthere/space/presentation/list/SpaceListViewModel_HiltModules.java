/*
 * Registers SpaceListViewModel with Hilt's view-model lookup through two Dagger modules. KeyModule
 * adds the class's fully qualified name to the HiltViewModelMap.KeySet string set in the
 * activity-retained component. BindsModule binds SpaceListViewModel under that same string key in
 * the ViewModelComponent's view-model map.
 */
package kr.solvavik.abouthere.space.presentation.list;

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
    topLevelClass = SpaceListViewModel.class
)
public final class SpaceListViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on binds below; if the strings differ, the key is listed but no
      // binding is found under it.
      return "kr.solvavik.abouthere.space.presentation.list.SpaceListViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.space.presentation.list.SpaceListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SpaceListViewModel viewModel);
  }
}
