/*
 * Supplies PinAuthViewModel's key string as a Dagger Factory of String. Both get() and provide()
 * return the value of PinAuthViewModel_HiltModules.KeyModule.provide(). The factory has no state,
 * so create() returns the one instance in InstanceHolder.
 */
package kr.solvavik.abouthere.ui.login.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PinAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PinAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null, so no null entry can be added to the key set.
    return Preconditions.checkNotNullFromProvides(PinAuthViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PinAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinAuthViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PinAuthViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
