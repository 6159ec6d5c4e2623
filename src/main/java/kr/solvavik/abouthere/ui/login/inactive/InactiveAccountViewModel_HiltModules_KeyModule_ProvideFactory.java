/*
 * Exposes KeyModule's key string as a stateless Factory; get and provide both return it after a
 * null check, and create returns one shared instance.
 */
package kr.solvavik.abouthere.ui.login.inactive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InactiveAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InactiveAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // The check throws on null; KeyModule returns a string literal, so it passes.
    return Preconditions.checkNotNullFromProvides(InactiveAccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE when the holder is first touched, so create hands every caller the
   * same object.
   */
  public static final class InstanceHolder {
    public static final InactiveAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InactiveAccountViewModel_HiltModules_KeyModule_ProvideFactory();

    public static InactiveAccountViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
