/*
 * Exposes the AreaListViewModel key string as a Factory by calling KeyModule.provide(), qualified
 * as part of HiltViewModelMap's key set. With no inputs it holds no state, so create() hands back
 * the one InstanceHolder instance.
 */
package kr.solvavik.abouthere.mango.ui.area;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AreaListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AreaListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null key would throw here; KeyModule returns a constant literal.
    return Preconditions.checkNotNullFromProvides(AreaListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AreaListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AreaListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AreaListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
