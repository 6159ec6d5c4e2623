/*
 * Registers SpaceAdditionalOptionViewModel with Hilt's ViewModel lookup. BindsModule puts the
 * instance into a string-keyed ViewModel map in the ViewModel component. KeyModule adds the same
 * string to a key set in the activity-retained component.
 */
package kr.solvavik.abouthere.space.presentation.detail.dialog;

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
    topLevelClass = SpaceAdditionalOptionViewModel.class
)
public final class SpaceAdditionalOptionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the ViewModel Dagger builds through SpaceAdditionalOptionViewModel_Factory under the
     * fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.space.presentation.detail.dialog.SpaceAdditionalOptionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SpaceAdditionalOptionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to stay identical to the StringKey on BindsModule.binds, because the key set and the
      // map name this ViewModel by the same string.
      return "kr.solvavik.abouthere.space.presentation.detail.dialog.SpaceAdditionalOptionViewModel";
    }
  }
}
