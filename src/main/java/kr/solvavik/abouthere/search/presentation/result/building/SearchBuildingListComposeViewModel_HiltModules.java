/*
 * Registers the view model with Hilt in two parts. KeyModule adds the class name to a string set
 * in the activity-retained component. BindsModule maps that same string to the view model instance
 * in the view model component. Both strings must be identical, or the key and the binding do not
 * meet.
 */
package kr.solvavik.abouthere.search.presentation.result.building;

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
    topLevelClass = SearchBuildingListComposeViewModel.class
)
public final class SearchBuildingListComposeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character.
      return "kr.solvavik.abouthere.search.presentation.result.building.SearchBuildingListComposeViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.search.presentation.result.building.SearchBuildingListComposeViewModel")
    public abstract ViewModel binds(SearchBuildingListComposeViewModel vm);
  }
}
