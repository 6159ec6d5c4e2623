/*
 * Exposes KeyModule.provide() as a Dagger Factory of String through one shared instance that holds
 * no state.
 */
package kr.solvavik.abouthere.ui.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CategoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * get() delegates to the static provide(), so the instance and the static paths return the same
   * value.
   */
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the same shared INSTANCE instead of creating a new factory, because the factory
   * has no fields.
   */
  public static CategoryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * checkNotNullFromProvides throws if provide() returns null; here the module returns a constant
   * literal, so the check passes.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CategoryListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder is initialised only on first access to it, and the JVM's class
   * initialisation rules ensure INSTANCE is created only once even under concurrent first calls.
   */
  public static final class InstanceHolder {
    public static final CategoryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CategoryListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
