/*
 * Registers DetailMapViewModel with Hilt's ViewModel lookup in two halves. BindsModule puts the
 * instance into the ViewModel map under its class name inside the ViewModelComponent. KeyModule
 * adds the same string to the key set in the activity-retained scope. Both strings are the same
 * fully qualified name, so moving or renaming the class means changing both.
 */
package kr.solvavik.abouthere.ui.map.detail;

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
    topLevelClass = DetailMapViewModel.class
)
public final class DetailMapViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.map.detail.DetailMapViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DetailMapViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.map.detail.DetailMapViewModel";
    }
  }
}
