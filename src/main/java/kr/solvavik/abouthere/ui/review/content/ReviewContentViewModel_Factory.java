/*
 * Builds ReviewContentViewModel through its no-argument constructor. create returns one shared
 * factory, while get and newInstance build a new view model on every call.
 */
package kr.solvavik.abouthere.ui.review.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ReviewContentViewModel_Factory implements Factory<ReviewContentViewModel> {
  @Override
  public ReviewContentViewModel get() {
    return newInstance();
  }

  public static ReviewContentViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ReviewContentViewModel newInstance() {
    return new ReviewContentViewModel();
  }

  /**
   * The holder class is initialized on first access, so INSTANCE is created lazily and only once.
   */
  public static final class InstanceHolder {
    public static final ReviewContentViewModel_Factory INSTANCE = new ReviewContentViewModel_Factory();

    public static ReviewContentViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
