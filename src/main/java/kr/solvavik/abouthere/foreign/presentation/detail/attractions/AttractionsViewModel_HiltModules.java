/*
 * Registers AttractionsViewModel with Hilt's view model lookup in two halves that must agree on
 * one string. KeyModule adds the class name to a key set in the activity-retained component.
 * BindsModule maps that same name to the view model in the view model component, so a lookup by
 * name can find its binding.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.attractions;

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
    topLevelClass = AttractionsViewModel.class
)
public final class AttractionsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds() character for character, or the key set and the map
      // refer to different entries.
      return "kr.solvavik.abouthere.foreign.presentation.detail.attractions.AttractionsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * A binds method needs no body, because the view model comes from its own binding, such as the
     * one AttractionsViewModel_Factory supplies, and is only exposed here as a ViewModel under the
     * string key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.foreign.presentation.detail.attractions.AttractionsViewModel")
    public abstract ViewModel binds(AttractionsViewModel vm);
  }
}
