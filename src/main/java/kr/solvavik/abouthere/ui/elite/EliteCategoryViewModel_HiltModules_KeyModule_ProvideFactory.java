/*
 * Exposes the category view model's key string as a Dagger Factory. It delegates to
 * KeyModule.provide and reuses one stateless instance.
 */
package kr.solvavik.abouthere.ui.elite;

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
    "KotlinInternalInJava",
    "cast"
})
public final class EliteCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  // Returns the same constant string on every call.
  @Override
  public String get() {
    return provide();
  }

  // Returns the single shared INSTANCE from the holder; no new factory is built.
  public static EliteCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  // Throws a NullPointerException if KeyModule.provide returns null. The constant currently
  // returned there is never null.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EliteCategoryViewModel_HiltModules.KeyModule.provide());
  }

  // The holder delays creating INSTANCE until instance() is first called, relying on Java's lazy
  // class initialization.
  public static final class InstanceHolder {
    public static final EliteCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EliteCategoryViewModel_HiltModules_KeyModule_ProvideFactory();

    public static EliteCategoryViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
