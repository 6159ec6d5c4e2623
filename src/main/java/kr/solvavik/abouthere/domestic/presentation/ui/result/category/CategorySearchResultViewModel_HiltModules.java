/*
 * Registers CategorySearchResultViewModel with Hilt's view model lookup. BindsModule is installed
 * in the view model component and binds the class into a ViewModel map keyed by its fully
 * qualified name. KeyModule is installed in the activity-retained component and adds that same
 * name to the HiltViewModelMap key set.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category;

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
    topLevelClass = CategorySearchResultViewModel.class
)
public final class CategorySearchResultViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.domestic.presentation.ui.result.category.CategorySearchResultViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CategorySearchResultViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds() character for character, so a rename or package move
      // has to update both strings.
      return "kr.solvavik.abouthere.domestic.presentation.ui.result.category.CategorySearchResultViewModel";
    }
  }
}
