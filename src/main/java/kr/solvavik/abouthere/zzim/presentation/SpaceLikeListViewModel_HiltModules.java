/*
 * Registers SpaceLikeListViewModel with Hilt's ViewModel lookup. KeyModule contributes the class
 * name to a string key set in the activity-retained component. BindsModule puts the ViewModel into
 * a string-keyed map in the ViewModel component under that same name. The two strings must stay
 * identical for the lookup to resolve the binding from the key.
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
    topLevelClass = SpaceLikeListViewModel.class
)
public final class SpaceLikeListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The literal is the fully qualified class name. Renaming or moving SpaceLikeListViewModel
      // without updating it and the StringKey below breaks the match between set and map.
      return "kr.solvavik.abouthere.zzim.presentation.SpaceLikeListViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.zzim.presentation.SpaceLikeListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SpaceLikeListViewModel viewModel);
  }
}
