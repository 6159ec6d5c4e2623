/*
 * Registers PlaceDetailViewModel with Hilt's view model lookup through two modules that must share
 * one string key. BindsModule, installed in ViewModelComponent, maps the class name to the
 * injected view model. KeyModule, installed in ActivityRetainedComponent, adds that same name to
 * the key set.
 */
package kr.solvavik.abouthere.ui.building.detail;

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
    topLevelClass = PlaceDetailViewModel.class
)
public final class PlaceDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.building.detail.PlaceDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlaceDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.building.detail.PlaceDetailViewModel";
    }
  }
}
