/*
 * Supplies the view model's name string taken from KeyModule.provide. create returns one shared
 * factory held by InstanceHolder, which the JVM builds only when that holder class is first
 * loaded.
 */
package kr.solvavik.abouthere.ui.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CategoryBuildingListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the same instance on every call, because the factory has no state.
   */
  public static CategoryBuildingListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Passes KeyModule's result through a null check, so a null from provide() throws instead of
   * entering the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CategoryBuildingListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CategoryBuildingListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryBuildingListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CategoryBuildingListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
