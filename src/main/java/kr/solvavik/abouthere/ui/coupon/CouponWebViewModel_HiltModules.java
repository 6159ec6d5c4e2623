/*
 * Registers CouponWebViewModel with Hilt's view model lookup in two halves. BindsModule places the
 * instance in the string-keyed view model map of ViewModelComponent, and KeyModule adds the same
 * string to the key set in ActivityRetainedComponent.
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
    topLevelClass = CouponWebViewModel.class
)
public final class CouponWebViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This key and the literal returned by KeyModule.provide must stay identical, because entries
     * are matched to keys by this text. Moving or renaming the class requires changing both.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.coupon.CouponWebViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CouponWebViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.coupon.CouponWebViewModel";
    }
  }
}
