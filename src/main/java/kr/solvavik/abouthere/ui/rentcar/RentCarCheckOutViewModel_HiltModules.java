/*
 * Registers RentCarCheckOutViewModel with Hilt's view model lookup in two halves. KeyModule adds
 * the class name string to a key set in the activity-retained component. BindsModule maps the same
 * string to the view model in the view model component. Both strings equal the view model's fully
 * qualified name; if one changes without the other, the key set and the map no longer line up.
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
    topLevelClass = RentCarCheckOutViewModel.class
)
public final class RentCarCheckOutViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "kr.solvavik.abouthere.ui.rentcar.RentCarCheckOutViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * A binding rather than a provider: the view model, built by its own factory, is exposed as a
     * ViewModel under the string key.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.rentcar.RentCarCheckOutViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RentCarCheckOutViewModel vm);
  }
}
