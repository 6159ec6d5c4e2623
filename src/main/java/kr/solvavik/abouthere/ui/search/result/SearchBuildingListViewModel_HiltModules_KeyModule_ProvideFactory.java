/*
 * Supplies the ViewModel's key string to the component. Both get and the static provide delegate
 * to KeyModule.provide, wrapped in a not-null check that throws if the module returns null. The
 * factory holds no state, so create hands out one shared instance kept in a nested class.
 */
package kr.solvavik.abouthere.ui.search.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SearchBuildingListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchBuildingListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchBuildingListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when the holder class is first initialized, and the JVM's class
   * initialization makes that single creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final SearchBuildingListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchBuildingListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SearchBuildingListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
