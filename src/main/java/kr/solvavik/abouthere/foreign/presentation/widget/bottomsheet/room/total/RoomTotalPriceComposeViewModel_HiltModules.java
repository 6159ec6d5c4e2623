/*
 * Registers RoomTotalPriceComposeViewModel with Hilt's view model lookup through two modules that
 * share one key string. KeyModule adds the fully qualified class name to the key set in the
 * activity-retained component. BindsModule maps the same name to the view model inside the view
 * model component.
 */
package kr.solvavik.abouthere.foreign.presentation.widget.bottomsheet.room.total;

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
    topLevelClass = RoomTotalPriceComposeViewModel.class
)
public final class RoomTotalPriceComposeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule. A mismatch leaves the view model
      // unreachable through Hilt's factory.
      return "kr.solvavik.abouthere.foreign.presentation.widget.bottomsheet.room.total.RoomTotalPriceComposeViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the concrete view model as a ViewModel map entry keyed by its class name.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.foreign.presentation.widget.bottomsheet.room.total.RoomTotalPriceComposeViewModel")
    public abstract ViewModel binds(RoomTotalPriceComposeViewModel vm);
  }
}
