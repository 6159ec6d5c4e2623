/*
 * Registers AppearTestViewModel with Hilt's view model lookup in two halves. KeyModule, in the
 * activity-retained component, adds the class name to the key set. BindsModule, in the view model
 * component, maps that same name to the view model. The two strings must match exactly, or the
 * view model cannot be found by its key.
 */
package kr.solvavik.abouthere.ui.debug.appear;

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
    topLevelClass = AppearTestViewModel.class
)
public final class AppearTestViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.debug.appear.AppearTestViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.debug.appear.AppearTestViewModel")
    public abstract ViewModel binds(AppearTestViewModel vm);
  }
}
