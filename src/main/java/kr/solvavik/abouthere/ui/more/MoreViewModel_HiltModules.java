/*
 * Registers MoreViewModel with Hilt's ViewModel lookup. BindsModule, in the ViewModel component,
 * puts the instance into the ViewModel map under its class-name key. KeyModule, in the
 * activity-retained component, adds the same name to the key set. The two strings must match
 * exactly.
 */
package kr.solvavik.abouthere.ui.more;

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
    topLevelClass = MoreViewModel.class
)
public final class MoreViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.more.MoreViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MoreViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule, or the key set and the map fall out of step.
      return "kr.solvavik.abouthere.ui.more.MoreViewModel";
    }
  }
}
