/*
 * Dagger Factory that supplies the view-model key string from
 * SpaceLocationSelectViewModel_HiltModules.KeyModule. create() returns the single instance kept in
 * InstanceHolder, and both get() and the static provide() delegate to KeyModule.provide().
 */
package kr.solvavik.abouthere.space.presentation.home;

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
public final class SpaceLocationSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpaceLocationSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, because the binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(SpaceLocationSelectViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class builds the shared instance on first access to create(), relying on the JVM's
  // thread-safe class initialization.
  public static final class InstanceHolder {
    public static final SpaceLocationSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpaceLocationSelectViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SpaceLocationSelectViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
