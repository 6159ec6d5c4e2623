/*
 * Exposes KeyModule's key string as a Dagger factory. create always returns the one shared
 * instance held by InstanceHolder, and get and provide both return the checked key.
 */
package kr.solvavik.abouthere.space.presentation.detail.voucher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SpaceVoucherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpaceVoucherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides fails if provide returns null, so a null key is never added to the
    // key set.
    return Preconditions.checkNotNullFromProvides(SpaceVoucherViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created when InstanceHolder is first initialized, which happens on the first
   * call to create.
   */
  public static final class InstanceHolder {
    public static final SpaceVoucherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpaceVoucherViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SpaceVoucherViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
