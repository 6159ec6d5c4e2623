/*
 * Provides the ReviewWriteViewModel key string to Dagger through one shared, stateless factory.
 * create() hands back the holder's instance, and both get() and provide() defer to
 * KeyModule.provide(). A null from KeyModule.provide() is turned into an error by
 * checkNotNullFromProvides.
 */
package kr.solvavik.abouthere.review.presentation.ui.write;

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
public final class ReviewWriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReviewWriteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReviewWriteViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built on the first create() call, when the JVM initializes this holder class,
  // which also makes the creation thread-safe.
  public static final class InstanceHolder {
    public static final ReviewWriteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewWriteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
