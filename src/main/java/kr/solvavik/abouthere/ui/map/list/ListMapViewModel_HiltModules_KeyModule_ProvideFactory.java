/*
 * Factory<String> for the key from ListMapViewModel_HiltModules.KeyModule. get and provide both
 * return that string after a non-null check, and create hands out one shared instance.
 */
package kr.solvavik.abouthere.ui.map.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ListMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ListMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ListMapViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The factory holds no state, so one instance kept by the nested class serves every create()
     * call.
     */
    public static final ListMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListMapViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ListMapViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
