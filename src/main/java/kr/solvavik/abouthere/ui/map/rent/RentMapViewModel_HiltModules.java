/*
 * Registers RentMapViewModel with Hilt's view model lookup. The class-name string is added to a
 * key set in the activity-retained component, and the view model is bound into a map under that
 * same key in the view model component. The two strings must match exactly for the view model to
 * be found.
 */
package kr.solvavik.abouthere.ui.map.rent;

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
    topLevelClass = RentMapViewModel.class
)
public final class RentMapViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.map.rent.RentMapViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Maps the class-name key to RentMapViewModel as a ViewModel, so the view model component can
     * supply it by that key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.map.rent.RentMapViewModel")
    public abstract ViewModel binds(RentMapViewModel vm);
  }
}
