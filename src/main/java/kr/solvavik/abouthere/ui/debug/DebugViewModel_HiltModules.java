/*
 * Registers DebugViewModel with Hilt's view model lookup through two modules keyed by the same
 * string. KeyModule, in the activity-retained component, adds the class name to the key set.
 * BindsModule, in the view model component, maps that key to the DebugViewModel binding, exposed
 * as a ViewModel.
 */
package kr.solvavik.abouthere.ui.debug;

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
    topLevelClass = DebugViewModel.class
)
public final class DebugViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.debug.DebugViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This StringKey must equal the string returned by KeyModule.provide, or the key set and the
     * map would disagree.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.debug.DebugViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DebugViewModel vm);
  }
}
