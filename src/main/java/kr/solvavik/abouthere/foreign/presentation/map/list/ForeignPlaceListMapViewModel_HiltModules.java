/*
 * Registers ForeignPlaceListMapViewModel with Hilt's view model lookup in two halves that must use
 * the same fully qualified class-name string. KeyModule adds that name to a key set in the
 * activity-retained component. BindsModule maps the same name to the view model in the view model
 * component.
 */
package kr.solvavik.abouthere.foreign.presentation.map.list;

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
    topLevelClass = ForeignPlaceListMapViewModel.class
)
public final class ForeignPlaceListMapViewModel_HiltModules {
  /**
   * The key set lets Hilt's view model factory recognise this class name as one it should build
   * from the component.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.foreign.presentation.map.list.ForeignPlaceListMapViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel under the string key; if this key and the one
     * returned by provide() differ, a lookup by class name finds no matching entry.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.foreign.presentation.map.list.ForeignPlaceListMapViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ForeignPlaceListMapViewModel vm);
  }
}
