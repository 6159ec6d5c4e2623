/*
 * Registers RoomOptionViewModel for Hilt's view-model lookup in two halves. KeyModule adds the
 * class name to the key set in the activity-retained component. BindsModule maps the same name to
 * the instance in the view-model component.
 */
package kr.solvavik.abouthere.ui.building.detail.room.option;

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
    topLevelClass = RoomOptionViewModel.class
)
public final class RoomOptionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // This string must match the @StringKey below exactly, or the key set and the map disagree
      // and the lookup misses.
      return "kr.solvavik.abouthere.ui.building.detail.room.option.RoomOptionViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.building.detail.room.option.RoomOptionViewModel")
    public abstract ViewModel binds(RoomOptionViewModel vm);
  }
}
