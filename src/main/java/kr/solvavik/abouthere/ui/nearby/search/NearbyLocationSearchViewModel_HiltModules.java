/*
 * Registers NearbyLocationSearchViewModel with Hilt's ViewModel lookup. BindsModule, in
 * ViewModelComponent, maps its fully qualified class name to the instance. KeyModule, in
 * ActivityRetainedComponent, adds the same name to the key set Hilt consults before looking in
 * that map.
 */
package kr.solvavik.abouthere.ui.nearby.search;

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
    topLevelClass = NearbyLocationSearchViewModel.class
)
public final class NearbyLocationSearchViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.nearby.search.NearbyLocationSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NearbyLocationSearchViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey in BindsModule exactly, or the key set and the map disagree and
      // the lookup finds no ViewModel.
      return "kr.solvavik.abouthere.ui.nearby.search.NearbyLocationSearchViewModel";
    }
  }
}
