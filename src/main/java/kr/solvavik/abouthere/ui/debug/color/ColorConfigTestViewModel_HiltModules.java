/*
 * Registers ColorConfigTestViewModel with Hilt's view model lookup in two halves. KeyModule, in
 * the activity-retained component, adds the class name to the key set. BindsModule, in the view
 * model component, maps that same name to the view model. Both strings must stay identical, or
 * lookup by key fails.
 */
package kr.solvavik.abouthere.ui.debug.color;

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
    topLevelClass = ColorConfigTestViewModel.class
)
public final class ColorConfigTestViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.debug.color.ColorConfigTestViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.debug.color.ColorConfigTestViewModel")
    public abstract ViewModel binds(ColorConfigTestViewModel vm);
  }
}
