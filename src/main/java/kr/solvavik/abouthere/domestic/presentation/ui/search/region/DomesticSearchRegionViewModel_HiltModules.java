/*
 * Registers DomesticSearchRegionViewModel with Hilt's view model lookup in two halves, both keyed
 * by the same string: the class's fully qualified name. BindsModule maps that key to the view
 * model in the view model component. KeyModule adds the same key to a set in the activity retained
 * component.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.region;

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
    topLevelClass = DomesticSearchRegionViewModel.class
)
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DomesticSearchRegionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This key string must equal the one returned by KeyModule.provide(). If the two differ, the
     * key set and the map entry no longer point to the same view model. Moving or renaming the
     * class requires changing both strings.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.domestic.presentation.ui.search.region.DomesticSearchRegionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DomesticSearchRegionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.domestic.presentation.ui.search.region.DomesticSearchRegionViewModel";
    }
  }
}
