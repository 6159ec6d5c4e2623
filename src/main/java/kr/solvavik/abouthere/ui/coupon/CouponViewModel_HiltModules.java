/*
 * Registers CouponViewModel with Hilt's view model lookup in two halves. BindsModule adds the
 * instance to the string-keyed view model map of ViewModelComponent, and KeyModule adds the
 * matching key to the key set in ActivityRetainedComponent.
 */
package kr.solvavik.abouthere.ui.coupon;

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
    topLevelClass = CouponViewModel.class
)
public final class CouponViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This map key must equal the string returned by KeyModule.provide, because the key set and
     * the map are matched by that text. Renaming or moving CouponViewModel means updating both
     * literals.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.coupon.CouponViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CouponViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.coupon.CouponViewModel";
    }
  }
}
