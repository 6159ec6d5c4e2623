/*
 * Registers DebugFakeGpsViewModel with Hilt's ViewModel lookup. BindsModule maps the class name to
 * the ViewModel in the ViewModel component. KeyModule contributes that same name to the key set
 * held by the activity-retained component.
 */
package kr.solvavik.abouthere.ui.debug.gps;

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
    topLevelClass = DebugFakeGpsViewModel.class
)
public final class DebugFakeGpsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey(value = "kr.solvavik.abouthere.ui.debug.gps.DebugFakeGpsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DebugFakeGpsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to stay identical to the StringKey above, since a mismatch would leave the key and the
      // map entry unpaired.
      return "kr.solvavik.abouthere.ui.debug.gps.DebugFakeGpsViewModel";
    }
  }
}
