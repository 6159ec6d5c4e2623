/*
 * Registers EatDealMapViewModel with Hilt. It binds the ViewModel into a string-keyed map in the
 * ViewModel component and adds the same key to a key set in the activity-retained component.
 */
package kr.solvavik.abouthere.mango.ui.map;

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
    topLevelClass = EatDealMapViewModel.class
)
public final class EatDealMapViewModel_HiltModules {
  /**
   * Puts the instance into Hilt's ViewModel map under its class name, paired with the key added by
   * KeyModule.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.mango.ui.map.EatDealMapViewModel")
    public abstract ViewModel binds(EatDealMapViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Keep identical to the map key above.
      return "kr.solvavik.abouthere.mango.ui.map.EatDealMapViewModel";
    }
  }
}
