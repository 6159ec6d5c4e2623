/*
 * Registers SearchHomeViewModel for injection. BindsModule adds it to the view model map under its
 * fully qualified class name, and KeyModule adds the same name to a key set in the
 * activity-retained component. Both strings must equal the class's actual name.
 */
package kr.solvavik.abouthere.search.presentation.home;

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
    topLevelClass = SearchHomeViewModel.class
)
public final class SearchHomeViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    /**
     * The string key here must match the value that KeyModule.provide returns, and the abstract
     * method needs no body.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.search.presentation.home.SearchHomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchHomeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds.
      return "kr.solvavik.abouthere.search.presentation.home.SearchHomeViewModel";
    }
  }
}
