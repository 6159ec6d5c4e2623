/*
 * Registers NearbyOptionViewModel with Hilt's ViewModel lookup in two halves. BindsModule, in
 * ViewModelComponent, puts the instance into the Hilt ViewModel map under its fully qualified
 * class name. KeyModule, in ActivityRetainedComponent, adds that same name to the key set Hilt
 * checks to decide whether a requested class is one of its ViewModels.
 */
package kr.solvavik.abouthere.ui.nearby;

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
    topLevelClass = NearbyOptionViewModel.class
)
public final class NearbyOptionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.nearby.NearbyOptionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NearbyOptionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey above character for character, or a key found in the set would
      // have no map entry.
      return "kr.solvavik.abouthere.ui.nearby.NearbyOptionViewModel";
    }
  }
}
