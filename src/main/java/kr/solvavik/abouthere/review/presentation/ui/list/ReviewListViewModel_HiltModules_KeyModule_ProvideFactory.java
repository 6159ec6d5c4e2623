/*
 * Supplies the ReviewListViewModel key string to Hilt's key set through one shared factory object.
 */
package kr.solvavik.abouthere.review.presentation.ui.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReviewListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReviewListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialized on first use, so the single instance is created
    // lazily and without locking.
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a missing key fails
    // here and not later.
    return Preconditions.checkNotNullFromProvides(ReviewListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ReviewListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ReviewListViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
