/*
 * Registers PlaceCouponViewModel with Hilt in two parts. KeyModule adds its class-name string to
 * the key set in ActivityRetainedComponent, and BindsModule maps that same string to the view
 * model in ViewModelComponent. The two strings must match exactly, because the key in the set is
 * the one used to look the view model up in the map.
 */
package kr.solvavik.abouthere.ui.building.detail.coupon;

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
    topLevelClass = PlaceCouponViewModel.class
)
public final class PlaceCouponViewModel_HiltModules {
  /**
   * Provides the key of PlaceCouponViewModel for Hilt's view model key set.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds below; if the class is renamed or moved,
      // both strings have to change together.
      return "kr.solvavik.abouthere.ui.building.detail.coupon.PlaceCouponViewModel";
    }
  }

  /**
   * Makes Hilt aware of PlaceCouponViewModel.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * With no method body, this binding makes Dagger construct PlaceCouponViewModel through its
     * injectable constructor and store it in the map as a ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.building.detail.coupon.PlaceCouponViewModel")
    public abstract ViewModel binds(PlaceCouponViewModel viewModel);
  }
}
