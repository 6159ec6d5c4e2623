/*
 * Registers SpaceLocationSelectViewModel with Hilt's view-model lookup through two Dagger modules.
 * KeyModule adds the class's fully qualified name to the HiltViewModelMap.KeySet string set in the
 * activity-retained component. BindsModule maps that same string to the view-model instance inside
 * the ViewModelComponent.
 */
package kr.solvavik.abouthere.space.presentation.home;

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
    topLevelClass = SpaceLocationSelectViewModel.class
)
public final class SpaceLocationSelectViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on binds below; if the strings differ, the key is listed but no
      // binding is found under it.
      return "kr.solvavik.abouthere.space.presentation.home.SpaceLocationSelectViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.space.presentation.home.SpaceLocationSelectViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SpaceLocationSelectViewModel viewModel);
  }
}
