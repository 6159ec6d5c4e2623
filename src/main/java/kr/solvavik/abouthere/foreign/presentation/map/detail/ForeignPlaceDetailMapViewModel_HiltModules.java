/*
 * Registers ForeignPlaceDetailMapViewModel with Hilt's view model lookup. KeyModule adds the class
 * name to the key set in the activity-retained component, and BindsModule binds the view model
 * under the same string in the view model component's map. The two strings must stay identical,
 * because the key set and the map entry are matched by that name.
 */
package kr.solvavik.abouthere.foreign.presentation.map.detail;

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
    topLevelClass = ForeignPlaceDetailMapViewModel.class
)
public final class ForeignPlaceDetailMapViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly.
      return "kr.solvavik.abouthere.foreign.presentation.map.detail.ForeignPlaceDetailMapViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the constructed view model as a plain ViewModel in the map, keyed by its class name.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.foreign.presentation.map.detail.ForeignPlaceDetailMapViewModel")
    public abstract ViewModel binds(ForeignPlaceDetailMapViewModel vm);
  }
}
