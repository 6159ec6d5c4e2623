/*
 * Registers SpaceVoucherViewModel with Hilt's view model lookup. BindsModule adds the view model
 * to a string-keyed map of ViewModel in the view model component, and KeyModule adds the same
 * string to a key set in the activity-retained component. The two strings must match exactly for
 * the view model to be found by its key.
 */
package kr.solvavik.abouthere.space.presentation.detail.voucher;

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
    topLevelClass = SpaceVoucherViewModel.class
)
public final class SpaceVoucherViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.space.presentation.detail.voucher.SpaceVoucherViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SpaceVoucherViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds above.
      return "kr.solvavik.abouthere.space.presentation.detail.voucher.SpaceVoucherViewModel";
    }
  }
}
