/*
 * Registers the deal ViewModel with the library's ViewModel lookup. One module binds the class
 * into a string-keyed map in the ViewModel component. The other adds the same name to a key set in
 * the activity-retained component.
 */
package kr.solvavik.abouthere.mango.ui.eatdeal;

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
    topLevelClass = EatDealViewModel.class
)
public final class EatDealViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key here and the key set entry below must be the identical fully qualified name, or
     * the lookup cannot pair them.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.mango.ui.eatdeal.EatDealViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EatDealViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same literal as the map key above; change both together.
      return "kr.solvavik.abouthere.mango.ui.eatdeal.EatDealViewModel";
    }
  }
}
