/*
 * Registers WithdrawViewModel with Hilt's ViewModel support through two modules keyed by the same
 * class-name string. KeyModule adds that string to the key set in the activity-retained component.
 * BindsModule puts the ViewModel into the ViewModel-component map under the same key, so both
 * strings must stay identical for the lookups to match.
 */
package kr.solvavik.abouthere.ui.withdraw;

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
    topLevelClass = WithdrawViewModel.class
)
public final class WithdrawViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.withdraw.WithdrawViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.withdraw.WithdrawViewModel")
    public abstract ViewModel binds(WithdrawViewModel vm);
  }
}
