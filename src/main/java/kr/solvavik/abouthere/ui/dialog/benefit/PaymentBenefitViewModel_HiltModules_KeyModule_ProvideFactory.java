/*
 * Returns the key string from KeyModule.provide through the Factory interface. One stateless
 * instance is kept in InstanceHolder and shared by all callers of create. provide checks that the
 * string is not null before returning it.
 */
package kr.solvavik.abouthere.ui.dialog.benefit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentBenefitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentBenefitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws if the module method returns null, so null never enters the key set.
    return Preconditions.checkNotNullFromProvides(PaymentBenefitViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Under Java class-initialization rules, the holder builds INSTANCE only on first use of create.
   */
  public static final class InstanceHolder {
    public static final PaymentBenefitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentBenefitViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PaymentBenefitViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
