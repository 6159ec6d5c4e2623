/*
 * Registers AffiliateQuickCouponsViewModel with Hilt's view model lookup in two halves.
 * BindsModule puts the view model into a map of ViewModel keyed by its fully qualified class name,
 * inside the view model component. KeyModule adds that same name to a key set in the
 * activity-retained component. Both string literals must stay identical, or the key in the set
 * would not match the map entry.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.coupons;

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
    topLevelClass = AffiliateQuickCouponsViewModel.class
)
public final class AffiliateQuickCouponsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.domestic.presentation.ui.detail.coupons.AffiliateQuickCouponsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AffiliateQuickCouponsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.domestic.presentation.ui.detail.coupons.AffiliateQuickCouponsViewModel";
    }
  }
}
