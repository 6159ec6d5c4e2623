/*
 * Registers FacilityViewModel with Hilt's view model lookup in two halves. BindsModule puts the
 * view model into a map of ViewModel keyed by its fully qualified class name in the view model
 * component. KeyModule adds the same name to a key set in the activity-retained component. The two
 * literals must match exactly or the key would not find its map entry.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.facility;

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
    topLevelClass = FacilityViewModel.class
)
public final class FacilityViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.domestic.presentation.ui.detail.facility.FacilityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FacilityViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.domestic.presentation.ui.detail.facility.FacilityViewModel";
    }
  }
}
