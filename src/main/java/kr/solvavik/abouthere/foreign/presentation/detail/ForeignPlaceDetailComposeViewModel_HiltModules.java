/*
 * Registers ForeignPlaceDetailComposeViewModel with Hilt in two halves that share one string key.
 * BindsModule puts the instance into the ViewModel map of the ViewModelComponent. KeyModule adds
 * the same key to the key set in the ActivityRetainedComponent, and that set marks which ViewModel
 * classes Hilt may create.
 */
package kr.solvavik.abouthere.foreign.presentation.detail;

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

@OriginatingElement(topLevelClass = ForeignPlaceDetailComposeViewModel.class)
public final class ForeignPlaceDetailComposeViewModel_HiltModules {
  /**
   * Installed per ViewModel, this binds the concrete class into the map as a ViewModel under its
   * fully qualified name. The key string must match the one that KeyModule provides exactly, or
   * the lookup fails.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.foreign.presentation.detail.ForeignPlaceDetailComposeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ForeignPlaceDetailComposeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes the class name to the key set, so Hilt's ViewModel factory treats a request for
     * this class as Hilt-managed and does not pass it to the fallback factory.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.foreign.presentation.detail.ForeignPlaceDetailComposeViewModel";
    }
  }
}
