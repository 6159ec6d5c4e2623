/*
 * Registers RestaurantListViewModel with Hilt's view model lookup in two halves. KeyModule,
 * installed in the activity-retained component, adds the class name as a string to the Hilt view
 * model key set. BindsModule, installed in the view model component, puts the injected view model
 * into a map under the same string.
 */
package kr.solvavik.abouthere.mango.ui.restaurant.list;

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
    topLevelClass = RestaurantListViewModel.class
)
public final class RestaurantListViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey in BindsModule, since both strings name this view
      // model.
      return "kr.solvavik.abouthere.mango.ui.restaurant.list.RestaurantListViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.mango.ui.restaurant.list.RestaurantListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RestaurantListViewModel vm);
  }
}
