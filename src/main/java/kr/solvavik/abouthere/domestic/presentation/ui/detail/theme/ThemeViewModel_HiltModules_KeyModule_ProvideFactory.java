/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. The factory holds no state, so
 * create() returns one shared instance kept in InstanceHolder, and both get() and the static
 * provide() return the view model key string.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.theme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ThemeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ThemeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(ThemeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This nested class is only initialized on first access, which here happens through create(),
   * and that is when INSTANCE is built.
   */
  public static final class InstanceHolder {
    public static final ThemeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThemeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ThemeViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
