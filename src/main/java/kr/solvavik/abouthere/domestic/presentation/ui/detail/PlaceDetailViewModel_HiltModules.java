/*
 * Registers PlaceDetailViewModel with Hilt's view model lookup in two halves that share one string
 * key, the class's fully qualified name.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail;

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
    topLevelClass = PlaceDetailViewModel.class
)
public final class PlaceDetailViewModel_HiltModules {
  /**
   * Adds the view model to the ViewModelComponent's map under that key, so that the view model
   * factory can build it by name.
   */
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlaceDetailViewModel vm);
  }

  /**
   * Adds the same key to a set in the ActivityRetainedComponent. The string must match the map key
   * above exactly, or the two entries no longer refer to the same view model.
   */
  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailViewModel";
    }
  }
}
