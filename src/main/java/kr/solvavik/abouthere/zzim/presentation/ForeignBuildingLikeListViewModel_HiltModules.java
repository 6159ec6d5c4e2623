/*
 * Registers ForeignBuildingLikeListViewModel with Hilt's view-model lookup in two halves.
 * KeyModule adds the class name to the key set at activity-retained scope, and BindsModule maps
 * that same name to the view model inside the view-model component.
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

@OriginatingElement(topLevelClass = ForeignBuildingLikeListViewModel.class)
public final class ForeignBuildingLikeListViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey text below character for character, or the key set and the
      // binding map will not pair up for this view model.
      return "kr.solvavik.abouthere.zzim.presentation.ForeignBuildingLikeListViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.zzim.presentation.ForeignBuildingLikeListViewModel")
    public abstract ViewModel binds(ForeignBuildingLikeListViewModel vm);
  }
}
