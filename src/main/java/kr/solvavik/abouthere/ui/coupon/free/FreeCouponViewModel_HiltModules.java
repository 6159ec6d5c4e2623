/*
 * Registers FreeCouponViewModel with Hilt's view model lookup in two parts, a key and a binding,
 * both keyed by the same fully qualified class name string.
 */
package kr.solvavik.abouthere.ui.coupon.free;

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
    topLevelClass = FreeCouponViewModel.class
)
public final class FreeCouponViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the class name to the key set in the activity-retained component, which marks this view
     * model as one Hilt may create.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.coupon.free.FreeCouponViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Maps the same string to the view model inside the view model component; the two strings must
     * match for the key set entry to find this binding.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.coupon.free.FreeCouponViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FreeCouponViewModel vm);
  }
}
