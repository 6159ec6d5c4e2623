/*
 * Dagger Factory that supplies the SpaceListViewModel key string from
 * SpaceListViewModel_HiltModules.KeyModule. create() returns the single instance kept in
 * InstanceHolder, and both get() and the static provide() delegate to KeyModule.provide().
 */
package kr.solvavik.abouthere.space.presentation.list;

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
public final class SpaceListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpaceListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, since the key binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(SpaceListViewModel_HiltModules.KeyModule.provide());
  }

  // The holder defers creating the shared instance until create() first touches it, relying on
  // thread-safe class initialization.
  public static final class InstanceHolder {
    public static final SpaceListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpaceListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SpaceListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
