/*
 * Registers SpaceDetailViewModel with Hilt's ViewModel lookup in two halves. BindsModule puts the
 * instance into a string-keyed ViewModel map in the ViewModel component. KeyModule adds the same
 * string to a key set in the activity-retained component, so both entries name the ViewModel by
 * one class-name string.
 */
package kr.solvavik.abouthere.space.presentation.detail;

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
    topLevelClass = SpaceDetailViewModel.class
)
public final class SpaceDetailViewModel_HiltModules {
  /**
   * Binds rather than provides, so the map entry is the SpaceDetailViewModel instance Dagger
   * already builds.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.space.presentation.detail.SpaceDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SpaceDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character, because both
      // entries refer to the ViewModel by this string.
      return "kr.solvavik.abouthere.space.presentation.detail.SpaceDetailViewModel";
    }
  }
}
