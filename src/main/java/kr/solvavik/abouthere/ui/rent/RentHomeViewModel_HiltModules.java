/*
 * Registers RentHomeViewModel with Hilt's view model lookup under its fully qualified class name.
 * BindsModule puts the view model into the ViewModelComponent's view model map under that string.
 * KeyModule adds the same string to the key set in ActivityRetainedComponent. Both strings must
 * stay identical so the key-set entry and the map entry refer to the same view model.
 */
package kr.solvavik.abouthere.ui.rent;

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
    topLevelClass = RentHomeViewModel.class
)
public final class RentHomeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.rent.RentHomeViewModel")
    public abstract ViewModel binds(RentHomeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.rent.RentHomeViewModel";
    }
  }
}
