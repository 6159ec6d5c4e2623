/*
 * Supplies KeyModule's key string to Dagger. get and provide both return the string from
 * KeyModule.provide, checked for null. One shared instance sits in InstanceHolder, so create
 * always returns the same object.
 */
package kr.solvavik.abouthere.search.presentation.result.building;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchBuildingListComposeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchBuildingListComposeViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null. A string literal is never null, so this check
    // always passes here.
    return Preconditions.checkNotNullFromProvides(SearchBuildingListComposeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE when this nested class is first used. That makes the single instance
   * lazy and thread-safe without a lock.
   */
  public static final class InstanceHolder {
    public static final SearchBuildingListComposeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchBuildingListComposeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SearchBuildingListComposeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
