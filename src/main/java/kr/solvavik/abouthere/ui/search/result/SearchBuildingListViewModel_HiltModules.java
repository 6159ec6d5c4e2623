/*
 * Registers SearchBuildingListViewModel for Hilt's ViewModel lookup in two parts: a binding into
 * the ViewModel map keyed by the class name, and the same name added to the key set. Both strings
 * must match exactly for the ViewModel to be found.
 */
package kr.solvavik.abouthere.ui.search.result;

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
    topLevelClass = SearchBuildingListViewModel.class
)
public final class SearchBuildingListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Installed in the ViewModel component; puts the instance into the map under the fully
     * qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.search.result.SearchBuildingListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchBuildingListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Installed in the activity-retained component; adds the class name to the set of known
     * ViewModel keys.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.search.result.SearchBuildingListViewModel";
    }
  }
}
