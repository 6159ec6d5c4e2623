/*
 * Exposes KeyModule's key string to Dagger: get and provide call
 * VoucherDupViewModel_HiltModules.KeyModule.provide and throw if it returns null, while create
 * returns one stateless shared instance.
 */
package kr.solvavik.abouthere.ui.dialog.voucherdup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VoucherDupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VoucherDupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VoucherDupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create first touches it, and class loading
   * makes that initialization happen once.
   */
  public static final class InstanceHolder {
    public static final VoucherDupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoucherDupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
