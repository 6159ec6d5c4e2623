/*
 * Exposes KeyModule's key string as a Factory. It keeps no state, so create always returns the one
 * shared INSTANCE, and get and provide return the same key.
 */
package kr.solvavik.abouthere.space.presentation.detail.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HostInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HostInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails here
    // rather than reaching the key set.
    return Preconditions.checkNotNullFromProvides(HostInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when this nested class is first used, which is on the first
   * create call.
   */
  public static final class InstanceHolder {
    public static final HostInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HostInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    public static HostInfoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
