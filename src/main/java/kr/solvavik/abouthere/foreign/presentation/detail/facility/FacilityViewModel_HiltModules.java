/*
 * Registers FacilityViewModel with Hilt's view model lookup in two halves keyed by one string.
 * KeyModule adds the class name to a key set in the activity-retained component. BindsModule maps
 * that name to the view model in the view model component, so a lookup by name finds its binding.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.facility;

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
    topLevelClass = FacilityViewModel.class
)
public final class FacilityViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds() exactly, or the key set and the map refer to different
      // entries.
      return "kr.solvavik.abouthere.foreign.presentation.detail.facility.FacilityViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * A binds method has no body: the view model comes from its own binding, such as the one
     * FacilityViewModel_Factory supplies, and is only exposed here as a ViewModel under the string
     * key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.foreign.presentation.detail.facility.FacilityViewModel")
    public abstract ViewModel binds(FacilityViewModel vm);
  }
}
