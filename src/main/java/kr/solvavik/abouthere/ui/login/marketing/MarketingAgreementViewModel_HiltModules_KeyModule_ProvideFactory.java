/*
 * Supplies a Dagger Factory<String> for the key string that
 * MarketingAgreementViewModel_HiltModules.KeyModule.provide() returns, qualified as a Hilt
 * view-model key-set entry. Both get() and the static provide() call that module method and apply
 * a non-null check. The factory holds no state, so create() returns the single instance kept in
 * InstanceHolder.
 */
package kr.solvavik.abouthere.ui.login.marketing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@SuppressWarnings("unchecked")
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class MarketingAgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarketingAgreementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null, so null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(MarketingAgreementViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final MarketingAgreementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketingAgreementViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MarketingAgreementViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
