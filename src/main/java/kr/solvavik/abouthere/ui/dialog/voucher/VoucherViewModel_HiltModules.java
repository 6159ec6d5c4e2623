/*
 * Registers VoucherViewModel with Hilt's view-model lookup: BindsModule maps the class-name key to
 * the view model inside the view-model component, and KeyModule adds that same key to a set in the
 * activity-retained component so Hilt's factory knows the key belongs to a Hilt view model.
 */
package kr.solvavik.abouthere.ui.dialog.voucher;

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
    topLevelClass = VoucherViewModel.class
)
public final class VoucherViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.dialog.voucher.VoucherViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VoucherViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey above exactly, or the key set and the map will not line up.
      return "kr.solvavik.abouthere.ui.dialog.voucher.VoucherViewModel";
    }
  }
}
