/*
 * Supplies the key string from ColorConfigTestViewModel_HiltModules.KeyModule to Dagger through a
 * stateless factory. Since it keeps no state, every create call returns the single instance held
 * in InstanceHolder.
 */
package kr.solvavik.abouthere.ui.debug.color;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ColorConfigTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ColorConfigTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  // Rejects a null from the module method with a provides-method error, so the key set never
  // receives a null.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ColorConfigTestViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder defers building the single instance until create first reads it.
  public static final class InstanceHolder {
    public static final ColorConfigTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ColorConfigTestViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ColorConfigTestViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
