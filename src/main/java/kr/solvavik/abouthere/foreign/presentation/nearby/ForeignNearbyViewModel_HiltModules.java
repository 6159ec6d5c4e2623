/*
 * Registers ForeignNearbyViewModel with Hilt's view model lookup through two modules that must use
 * the same class-name string. KeyModule puts the name in the key set of the activity-retained
 * component. BindsModule maps it to the view model in the view model component.
 */
package kr.solvavik.abouthere.foreign.presentation.nearby;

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
    topLevelClass = ForeignNearbyViewModel.class
)
public final class ForeignNearbyViewModel_HiltModules {
  /**
   * The key set entry lets Hilt's view model factory recognise this class as one it should build
   * from the component.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.foreign.presentation.nearby.ForeignNearbyViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * A key that differs from the one returned by provide() would leave lookups by class name with
     * no matching entry.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.foreign.presentation.nearby.ForeignNearbyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ForeignNearbyViewModel vm);
  }
}
