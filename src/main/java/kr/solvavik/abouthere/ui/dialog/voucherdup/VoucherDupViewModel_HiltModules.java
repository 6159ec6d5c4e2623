/*
 * Registers VoucherDupViewModel with Hilt's view-model lookup. BindsModule maps the class-name key
 * to the view model in the view-model component, and KeyModule contributes the same key to the key
 * set in the activity-retained component, letting Hilt's factory recognize the key before a
 * view-model component exists.
 */
package kr.solvavik.abouthere.ui.dialog.voucherdup;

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
    topLevelClass = VoucherDupViewModel.class
)
public final class VoucherDupViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.dialog.voucherdup.VoucherDupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VoucherDupViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey string above.
      return "kr.solvavik.abouthere.ui.dialog.voucherdup.VoucherDupViewModel";
    }
  }
}
