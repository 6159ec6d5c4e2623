/*
 * Registers ForeignFilterViewModel with Hilt's view model lookup, using its fully qualified class
 * name as the key. KeyModule adds the name to the key set in the activity-retained component.
 * BindsModule puts the view model under the same string in the view model map in
 * ViewModelComponent.
 */
package kr.solvavik.abouthere.foreign.presentation.filter;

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
    topLevelClass = ForeignFilterViewModel.class
)
public final class ForeignFilterViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // Must stay identical to the StringKey below, or the name in the key set would have no
        // matching map entry.
        return "kr.solvavik.abouthere.foreign.presentation.filter.ForeignFilterViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.foreign.presentation.filter.ForeignFilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ForeignFilterViewModel vm);
  }
}
