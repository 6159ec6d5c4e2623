/*
 * Registers LikeTabViewModel with Hilt's ViewModel lookup in two halves. KeyModule adds the class
 * name to a string key set in the activity-retained component. BindsModule maps the same string to
 * the ViewModel binding in the ViewModel component. Both strings must match exactly; otherwise the
 * key set advertises a ViewModel that the map cannot supply.
 */
package kr.solvavik.abouthere.zzim.presentation;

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
    topLevelClass = LikeTabViewModel.class
)
public final class LikeTabViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is the fully qualified class name, so moving or renaming LikeTabViewModel requires
      // this literal and the StringKey below to change together.
      return "kr.solvavik.abouthere.zzim.presentation.LikeTabViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.zzim.presentation.LikeTabViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LikeTabViewModel viewModel);
  }
}
