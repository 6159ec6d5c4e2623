/*
 * Wraps KeyModule.provide() in a stateless Factory<String>, so the key-set multibinding can fetch
 * DebugFakeGpsViewModel's key. All create() calls share one lazily held instance.
 */
package kr.solvavik.abouthere.ui.debug.gps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DebugFakeGpsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DebugFakeGpsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null from the @Provides method throws here, which keeps a null key out of the set.
    return Preconditions.checkNotNullFromProvides(DebugFakeGpsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final DebugFakeGpsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebugFakeGpsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DebugFakeGpsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
