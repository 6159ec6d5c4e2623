/*
 * Registers SearchMapAddressViewModel so the view-model factory can find it by name. The two
 * modules go into different components but must use the same string: KeyModule adds it to the key
 * set in the activity-retained component, and BindsModule maps that string to the view model in
 * the view-model component.
 */
package kr.solvavik.abouthere.ui.map.search;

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

/**
 * Hilt modules that register {@link SearchMapAddressViewModel} by its class name: the key set
 * entry and the {@link dagger.multibindings.IntoMap} binding to {@link
 * androidx.lifecycle.ViewModel}.
 */
@OriginatingElement(
    topLevelClass = SearchMapAddressViewModel.class
)
public final class SearchMapAddressViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must be identical to the StringKey in BindsModule; a mismatch would leave the set entry
      // without a view model to bind.
      return "kr.solvavik.abouthere.ui.map.search.SearchMapAddressViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.map.search.SearchMapAddressViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchMapAddressViewModel vm);
  }
}
