/*
 * Supplies the TwoFactorAuthViewModel key string as a Factory<String>. get() and the static
 * provide() both delegate to KeyModule.provide() and fail through checkNotNullFromProvides if that
 * returns null. Since the factory has no fields, create() hands out one shared instance from
 * InstanceHolder.
 */
package kr.solvavik.abouthere.ui.myinfo.twofactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TwoFactorAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TwoFactorAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TwoFactorAuthViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built on the first create() call, when the JVM first initializes InstanceHolder, and shared
     * by every later caller.
     */
    public static final TwoFactorAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TwoFactorAuthViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TwoFactorAuthViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
