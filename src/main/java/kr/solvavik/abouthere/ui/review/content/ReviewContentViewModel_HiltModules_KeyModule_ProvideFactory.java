/*
 * Wraps KeyModule.provide as a Factory of the view model's key string. create returns one shared
 * instance, and get delegates to provide, which rejects a null result.
 */
package kr.solvavik.abouthere.ui.review.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ReviewContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReviewContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, because this binding
    // is not declared nullable.
    return Preconditions.checkNotNullFromProvides(ReviewContentViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The holder defers creating this stateless factory until getInstance is first called.
     */
    public static final ReviewContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewContentViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ReviewContentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
