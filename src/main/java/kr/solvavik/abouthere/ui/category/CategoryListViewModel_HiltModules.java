/*
 * Registers CategoryListViewModel with Hilt's view-model lookup through two Dagger modules that
 * share the same class-name string as their key.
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
    topLevelClass = CategoryListViewModel.class
)
public final class CategoryListViewModel_HiltModules {
  /**
   * Installed in ActivityRetainedComponent, this module adds the view model's key to the
   * HiltViewModelMap.KeySet string set that records which view models Hilt can create.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "kr.solvavik.abouthere.ui.category.CategoryListViewModel";
    }
  }

  /**
   * Installed in ViewModelComponent, this module binds CategoryListViewModel as a ViewModel in the
   * HiltViewModelMap under a string key. That key must stay identical to the string returned by
   * KeyModule.provide(), so that the set entry and the map entry name the same view model.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("kr.solvavik.abouthere.ui.category.CategoryListViewModel")
    public abstract ViewModel binds(CategoryListViewModel vm);
  }
}
