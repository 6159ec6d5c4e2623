/*
 * Registers PlaceFacilityViewModel with Hilt in two halves. KeyModule puts its class-name string
 * into the key set in ActivityRetainedComponent. BindsModule maps the same string to the view
 * model inside ViewModelComponent. Both strings must match exactly, because the key from the set
 * is what selects this entry from the map.
 */
package kr.solvavik.abouthere.ui.building.detail.facility;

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
    topLevelClass = PlaceFacilityViewModel.class
)
public final class PlaceFacilityViewModel_HiltModules {
  /**
   * Provides the key of PlaceFacilityViewModel for Hilt's view model key set.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to stay character-for-character equal to the StringKey on binds below, including the
      // package, or the map lookup for this key finds nothing.
      return "kr.solvavik.abouthere.ui.building.detail.facility.PlaceFacilityViewModel";
    }
  }

  /**
   * Makes Hilt aware of PlaceFacilityViewModel.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * An abstract binding with no body: Dagger builds PlaceFacilityViewModel through its
     * injectable constructor and exposes it in the map as a ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.building.detail.facility.PlaceFacilityViewModel")
    public abstract ViewModel binds(PlaceFacilityViewModel viewModel);
  }
}
