/*
 * Registers SchemeBuildingListViewModel with Hilt's ViewModel lookup in two halves keyed by the
 * class's fully qualified name. KeyModule adds that name to the key set in
 * ActivityRetainedComponent, and BindsModule maps the same name to the ViewModel in
 * ViewModelComponent. The string in provide and the StringKey must stay identical, or the key and
 * the binding will not line up.
 */
package kr.solvavik.abouthere.ui.building;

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
    topLevelClass = SchemeBuildingListViewModel.class
)
public final class SchemeBuildingListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.building.SchemeBuildingListViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.building.SchemeBuildingListViewModel")
    public abstract ViewModel binds(SchemeBuildingListViewModel vm);
  }
}
