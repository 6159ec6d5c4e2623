/*
 * Registers CategoryViewModel with Hilt's view model lookup in two halves. BindsModule puts the
 * instance into the string-keyed view model map of ViewModelComponent, and KeyModule adds the same
 * string to the key set in ActivityRetainedComponent.
 */
package kr.solvavik.abouthere.ui.category;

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
    topLevelClass = CategoryViewModel.class
)
public final class CategoryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This map key and the string returned by KeyModule.provide must stay identical, because the
     * key set and the map are matched by this text. Moving or renaming the class means updating
     * both.
     */
    @Binds
    @IntoMap
    @StringKey("kr.solvavik.abouthere.ui.category.CategoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CategoryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.category.CategoryViewModel";
    }
  }
}
