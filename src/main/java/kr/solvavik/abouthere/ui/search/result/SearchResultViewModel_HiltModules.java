/*
 * Registers the search result view model with Hilt in two parts keyed by the same class-name
 * string: a key added to a set in the activity-retained component, and a map entry in the view
 * model component.
 */
package kr.solvavik.abouthere.ui.search.result;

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
    topLevelClass = SearchResultViewModel.class
)
public final class SearchResultViewModel_HiltModules {
    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Must equal the StringKey on the binding below. If the two differ, the view model is
            // listed but the lookup by key finds no entry.
            return "kr.solvavik.abouthere.ui.search.result.SearchResultViewModel";
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @StringKey("kr.solvavik.abouthere.ui.search.result.SearchResultViewModel"
        )
        @HiltViewModelMap
        public abstract ViewModel binds(SearchResultViewModel vm);
    }
}
