/*
 * Registers HomeViewModel with Hilt's view-model lookup in two parts. BindsModule puts the view
 * model into a map keyed by its class name, in the view-model component. KeyModule adds the same
 * name to a key set in the activity-retained component. The two strings must stay identical so
 * that the key set entry matches the map key.
 */
package kr.solvavik.abouthere.ui.home;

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
    topLevelClass = HomeViewModel.class
)
public final class HomeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds rather than provides, so the map value is the HomeViewModel from its own injectable
     * constructor, exposed as a ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.home.HomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds.
      return "kr.solvavik.abouthere.ui.home.HomeViewModel";
    }
  }
}
