/*
 * Exposes KeyModule.provide as a Dagger Factory of String; with no state of its own, create always
 * returns the single instance held in InstanceHolder.
 */
package kr.solvavik.abouthere.ui.review.write;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ReviewWriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReviewWriteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if provide returns null, since a provides method may not supply null here.
    return Preconditions.checkNotNullFromProvides(ReviewWriteViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class delays building the shared instance until create first reaches it.
   */
  public static final class InstanceHolder {
    public static final ReviewWriteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewWriteViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ReviewWriteViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
