/*
 * Registers BadgeDebugViewModel with Hilt's view-model lookup. KeyModule adds its class name to
 * the key set in the activity-retained component, and BindsModule maps that same name to the view
 * model inside the view-model component.
 */
package kr.solvavik.abouthere.ui.debug.sellercard;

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
    topLevelClass = BadgeDebugViewModel.class
)
public final class BadgeDebugViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Has to match the StringKey on binds character for character, so that the key set and the
      // map agree.
      return "kr.solvavik.abouthere.ui.debug.sellercard.BadgeDebugViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.debug.sellercard.BadgeDebugViewModel")
    public abstract ViewModel binds(BadgeDebugViewModel vm);
  }
}
