/*
 * Dagger factory that returns the key string from KeyModule.provide, checked to be non-null. It
 * holds no state, so create always returns the single instance kept in InstanceHolder, which is
 * made when that nested class is first loaded.
 */
package kr.solvavik.abouthere.ui.myinfo.masking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MaskingAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MaskingAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Fails if the module method returns null, rather than passing null into the key set.
    return Preconditions.checkNotNullFromProvides(MaskingAuthViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final MaskingAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaskingAuthViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MaskingAuthViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
