/*
 * Supplies KeyModule's key string to Dagger through a stateless factory. Because it holds no
 * state, the single instance in InstanceHolder is returned from every create call.
 */
package kr.solvavik.abouthere.ui.debug.appear;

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
public final class AppearTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppearTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  // Checks that the module's result is not null, failing with a provides-method error instead of
  // letting a null enter the key set.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppearTestViewModel_HiltModules.KeyModule.provide());
  }

  // Keeps the single instance in a nested class, so it is built only when create first touches the
  // holder.
  public static final class InstanceHolder {
    public static final AppearTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppearTestViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AppearTestViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
