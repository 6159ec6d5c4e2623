/*
 * Registers ReserveViewModel with Hilt in two halves. BindsModule places it in a String-keyed
 * ViewModel map inside the ViewModel component, and KeyModule contributes the same key to a set
 * inside the activity-retained component.
 */
package kr.solvavik.abouthere.ui.reserve;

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
    topLevelClass = ReserveViewModel.class
)
public final class ReserveViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.reserve.ReserveViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReserveViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey on BindsModule.binds, because a mismatch leaves the
      // key set pointing at no map entry.
      return "kr.solvavik.abouthere.ui.reserve.ReserveViewModel";
    }
  }
}
