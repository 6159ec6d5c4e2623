/*
 * Supplies the SearchMapViewModel key string to Dagger through one shared, stateless factory. get
 * and the static provide both call the key module's provide and pass the result through a check
 * that fails if it returned null.
 */
package kr.solvavik.abouthere.ui.map.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchMapViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized by the JVM on first access, so create always returns this
     * one lazily built instance without locking.
     */
    public static final SearchMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchMapViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SearchMapViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
