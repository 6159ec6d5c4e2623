/*
 * Registers RoomDetailViewModel with Hilt's view model lookup. KeyModule adds the class name to a
 * key set in the activity-retained component. BindsModule maps the same string to the view model
 * instance in the view model component.
 */
package kr.solvavik.abouthere.ui.building.detail.room;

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
    topLevelClass = RoomDetailViewModel.class
)
public final class RoomDetailViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds() below, or the key set and the map will
      // disagree.
      return "kr.solvavik.abouthere.ui.building.detail.room.RoomDetailViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.building.detail.room.RoomDetailViewModel")
    public abstract ViewModel binds(RoomDetailViewModel vm);
  }
}
