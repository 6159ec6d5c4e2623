/*
 * Registers B2BReservationViewModel with Hilt under its fully qualified class name. KeyModule adds
 * that name to the key set in the activity-retained component. BindsModule maps the same name to
 * the injected view model in the view-model component, so Hilt can check a requested key against
 * the set and then look up the instance.
 */
package kr.solvavik.abouthere.ui.b2b;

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
    topLevelClass = B2BReservationViewModel.class
)
public final class B2BReservationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.b2b.B2BReservationViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.b2b.B2BReservationViewModel")
    public abstract ViewModel binds(B2BReservationViewModel vm);
  }
}
