/*
 * Registers RentCarWebViewModel with Hilt in two halves: BindsModule puts the ViewModel into a
 * String-keyed ViewModel map in the ViewModel component, while KeyModule adds its key to a set in
 * the activity-retained component.
 */
package kr.solvavik.abouthere.ui.rentcar;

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
    topLevelClass = RentCarWebViewModel.class
)
public final class RentCarWebViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.rentcar.RentCarWebViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RentCarWebViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.rentcar.RentCarWebViewModel";
    }
  }
}
