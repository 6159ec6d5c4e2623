/*
 * Supplies the ReviewReportViewModel key string to Dagger through a stateless singleton factory.
 * create() returns the shared instance, and both get() and provide() delegate to
 * KeyModule.provide(). checkNotNullFromProvides rejects a null result.
 */
package kr.solvavik.abouthere.review.presentation.ui.report;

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
public final class ReviewReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReviewReportViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReviewReportViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class defers building INSTANCE until create() first touches it, and JVM class
  // initialization makes that one-time creation thread-safe.
  public static final class InstanceHolder {
    public static final ReviewReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
