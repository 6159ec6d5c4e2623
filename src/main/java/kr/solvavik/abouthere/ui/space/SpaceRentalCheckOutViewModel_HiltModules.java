/*
 * Registers SpaceRentalCheckOutViewModel with Hilt's ViewModel lookup. KeyModule contributes the
 * class's fully qualified name to the key set in the activity-retained component. BindsModule maps
 * that same name to the view model in the ViewModel component. The two string literals match,
 * which lets a key be paired with its binding.
 */
package kr.solvavik.abouthere.ui.space;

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
    topLevelClass = SpaceRentalCheckOutViewModel.class
)
public final class SpaceRentalCheckOutViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to be identical to the StringKey on BindsModule.binds.
      return "kr.solvavik.abouthere.ui.space.SpaceRentalCheckOutViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model to ViewModel inside the Hilt map; its instances come from
     * SpaceRentalCheckOutViewModel_Factory.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.space.SpaceRentalCheckOutViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SpaceRentalCheckOutViewModel vm);
  }
}
