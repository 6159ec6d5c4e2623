/*
 * Exposes KeyModule.provide as a Factory<String>: get and the static provide both return the
 * ViewModel's class-name key after a not-null check, and create always returns the one shared
 * instance held by InstanceHolder.
 */
package kr.solvavik.abouthere.search.presentation.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is made only when this holder class first loads, which the JVM does once; the factory
   * has no fields, so one instance serves every caller.
   */
  public static final class InstanceHolder {
    public static final SearchDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SearchDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
