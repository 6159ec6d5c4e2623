/*
 * Makes LocationDialogViewModel available to Hilt's ViewModel lookup. KeyModule adds its
 * class-name key to a set in the activity-retained component. BindsModule puts the instance into a
 * map in the ViewModel component under that same key, so a ViewModel request can find both.
 */
package kr.solvavik.abouthere.ui.dialog.location;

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
    topLevelClass = LocationDialogViewModel.class
)
public final class LocationDialogViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the StringKey on binds exactly, or the key in the set has no map entry.
      return "kr.solvavik.abouthere.ui.dialog.location.LocationDialogViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.dialog.location.LocationDialogViewModel")
    public abstract ViewModel binds(LocationDialogViewModel vm);
  }
}
