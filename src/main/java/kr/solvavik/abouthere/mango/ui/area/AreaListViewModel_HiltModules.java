/*
 * Registers AreaListViewModel with Hilt's ViewModel machinery in two halves. KeyModule adds the
 * class name to the key set in ActivityRetainedComponent. BindsModule puts the ViewModel into a
 * string-keyed map in ViewModelComponent.
 */
package kr.solvavik.abouthere.mango.ui.area;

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
    topLevelClass = AreaListViewModel.class
)
public final class AreaListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey in BindsModule, because the key set and the map are
      // matched on the same name.
      return "kr.solvavik.abouthere.mango.ui.area.AreaListViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.mango.ui.area.AreaListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AreaListViewModel vm);
  }
}
