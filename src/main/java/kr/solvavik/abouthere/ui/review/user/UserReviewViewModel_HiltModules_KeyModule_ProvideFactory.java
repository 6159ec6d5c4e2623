/*
 * Exposes KeyModule.provide as a Dagger Factory of String; it holds no state, so create always
 * returns the one shared instance kept in InstanceHolder.
 */
package kr.solvavik.abouthere.ui.review.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UserReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if provide ever returns null, since a provides method may not supply null here.
    return Preconditions.checkNotNullFromProvides(UserReviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Nested holder so the shared instance is built only when create first touches it.
   */
  public static final class InstanceHolder {
    public static final UserReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserReviewViewModel_HiltModules_KeyModule_ProvideFactory();

    public static UserReviewViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
