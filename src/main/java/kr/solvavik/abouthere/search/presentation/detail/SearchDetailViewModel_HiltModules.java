/*
 * Registers SearchDetailViewModel with the ViewModel map the library uses. KeyModule adds the
 * class name to a key set in the activity-retained component. BindsModule binds the ViewModel into
 * a string-keyed map in the ViewModel component under that same name.
 */
package kr.solvavik.abouthere.search.presentation.detail;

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
    topLevelClass = SearchDetailViewModel.class
)
public final class SearchDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey on binds below, because the key set and the map are
      // matched through this exact string.
      return "kr.solvavik.abouthere.search.presentation.detail.SearchDetailViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.search.presentation.detail.SearchDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchDetailViewModel viewModel);
  }
}
