/*
 * Exposes KeyModule's key string as a Dagger Factory of String, qualified for Hilt's view model
 * key set. It holds no state, so one shared instance is handed out by create, and both get and the
 * static provide end up calling KeyModule.provide.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.coupons;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AffiliateQuickCouponsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AffiliateQuickCouponsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(AffiliateQuickCouponsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder builds INSTANCE only when first touched, following JVM class initialization
   * rules, which keeps create lazy without any explicit locking.
   */
  public static final class InstanceHolder {
    public static final AffiliateQuickCouponsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AffiliateQuickCouponsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AffiliateQuickCouponsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
