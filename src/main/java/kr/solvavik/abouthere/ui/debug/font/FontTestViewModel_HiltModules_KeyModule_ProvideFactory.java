/*
 * Exposes KeyModule.provide() as a Factory<String>, so the key-set multibinding can obtain
 * FontTestViewModel's key. The factory holds no state, so every create() call returns one lazily
 * held instance.
 */
package kr.solvavik.abouthere.ui.debug.font;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FontTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FontTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key fails
    // here instead of entering the set.
    return Preconditions.checkNotNullFromProvides(FontTestViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final FontTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FontTestViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FontTestViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
