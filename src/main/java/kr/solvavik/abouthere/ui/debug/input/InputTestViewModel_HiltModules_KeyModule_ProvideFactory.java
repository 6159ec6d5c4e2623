/*
 * Dagger factory that exposes KeyModule.provide as a String provider for Hilt's view-model key
 * set. It keeps no state, so create always returns the single shared instance.
 */
package kr.solvavik.abouthere.ui.debug.input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InputTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, because the provides method is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(InputTestViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final InputTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InputTestViewModel_HiltModules_KeyModule_ProvideFactory();

    public static InputTestViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
