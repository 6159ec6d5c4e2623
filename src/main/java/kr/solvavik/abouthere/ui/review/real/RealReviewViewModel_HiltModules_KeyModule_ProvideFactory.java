/*
 * Serves KeyModule's key string as a Dagger factory, sharing one stateless instance through a
 * holder class.
 */
package kr.solvavik.abouthere.ui.review.real;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RealReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RealReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Wraps the module call in a null check, so a null key fails at once instead of entering the
    // set.
    return Preconditions.checkNotNullFromProvides(RealReviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create first runs, relying on class
   * initialization for thread-safe publication.
   */
  public static final class InstanceHolder {
    public static final RealReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RealReviewViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RealReviewViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
