/*
 * Factory for a ViewModel that has no dependencies. Every get call constructs a new instance,
 * while the factory itself is one shared object.
 */
package kr.solvavik.abouthere.ui.review.policy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ReviewPolicyViewModel_Factory implements Factory<ReviewPolicyViewModel> {
  @Override
  public ReviewPolicyViewModel get() {
    return newInstance();
  }

  public static ReviewPolicyViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ReviewPolicyViewModel newInstance() {
    return new ReviewPolicyViewModel();
  }

  public static final class InstanceHolder {
    /**
     * A static holder, so the single instance is created only when create first touches this
     * class.
     */
    public static final ReviewPolicyViewModel_Factory INSTANCE = new ReviewPolicyViewModel_Factory();

    public static ReviewPolicyViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
