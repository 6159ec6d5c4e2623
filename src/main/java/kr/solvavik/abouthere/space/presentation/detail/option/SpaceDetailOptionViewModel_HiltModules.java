/*
 * Registers SpaceDetailOptionViewModel with Hilt's view model lookup. KeyModule, in the
 * activity-retained component, adds the class name to the key set. BindsModule, in the ViewModel
 * component, maps that name to the view model instance.
 */
package kr.solvavik.abouthere.space.presentation.detail.option;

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
    topLevelClass = SpaceDetailOptionViewModel.class
)
public final class SpaceDetailOptionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the StringKey on BindsModule.binds exactly. A differing string splits the key
      // set from the map entry.
      return "kr.solvavik.abouthere.space.presentation.detail.option.SpaceDetailOptionViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Abstract binding with no body: the component returns the SpaceDetailOptionViewModel it
     * constructs, viewed as ViewModel, under this key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.space.presentation.detail.option.SpaceDetailOptionViewModel")
    public abstract ViewModel binds(SpaceDetailOptionViewModel vm);
  }
}
