/*
 * Registers ForeignPlaceListViewModel with Hilt's view-model lookup in two halves. BindsModule
 * puts the view model into a string-keyed map of ViewModel bindings in the view-model component.
 * KeyModule adds the same key to a string set in the activity-retained component. Both use the
 * class's fully qualified name.
 */
package kr.solvavik.abouthere.foreign.presentation.list;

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
    topLevelClass = ForeignPlaceListViewModel.class
)
public final class ForeignPlaceListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.foreign.presentation.list.ForeignPlaceListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ForeignPlaceListViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds, because the set entry and the map entry are
      // matched by this string.
      return "kr.solvavik.abouthere.foreign.presentation.list.ForeignPlaceListViewModel";
    }
  }
}
