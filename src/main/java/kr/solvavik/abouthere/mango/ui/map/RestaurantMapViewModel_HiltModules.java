/*
 * Registers RestaurantMapViewModel with Hilt's view-model lookup using two parts that share one
 * class-name key. BindsModule puts the view model into the ViewModelComponent map under that key.
 * KeyModule adds the same key to the key set in the activity-retained component. Both string
 * literals must stay identical.
 */
package kr.solvavik.abouthere.mango.ui.map;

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

@OriginatingElement(topLevelClass = RestaurantMapViewModel.class)
public final class RestaurantMapViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.mango.ui.map.RestaurantMapViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RestaurantMapViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character.
      return "kr.solvavik.abouthere.mango.ui.map.RestaurantMapViewModel";
    }
  }
}
