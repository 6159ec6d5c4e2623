/*
 * Registers BuildingLikeListViewModel with Hilt's ViewModel lookup in two parts. KeyModule, in
 * ActivityRetainedComponent, adds the class's full name to the key set. BindsModule, in
 * ViewModelComponent, maps that same string to the ViewModel instance.
 */
package kr.solvavik.abouthere.zzim.presentation;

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

@OriginatingElement(
    topLevelClass = BuildingLikeListViewModel.class
)
public final class BuildingLikeListViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on binds exactly, or the key set and the ViewModel
      // map will not line up.
      return "kr.solvavik.abouthere.zzim.presentation.BuildingLikeListViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds exposes the concrete ViewModel as a plain ViewModel entry under that key, without
     * extra construction code.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.zzim.presentation.BuildingLikeListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BuildingLikeListViewModel vm);
  }
}
