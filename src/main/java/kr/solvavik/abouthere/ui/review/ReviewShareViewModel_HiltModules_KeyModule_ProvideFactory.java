/*
 * Dagger factory that supplies the view model key string from KeyModule. It holds no state, so
 * create() always returns one shared instance from InstanceHolder.
 */
package kr.solvavik.abouthere.ui.review;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReviewShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReviewShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null, since Dagger providers must
    // not yield null.
    return Preconditions.checkNotNullFromProvides(ReviewShareViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when InstanceHolder is first loaded, which the JVM does lazily
   * and thread-safely.
   */
  public static final class InstanceHolder {
    public static final ReviewShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewShareViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ReviewShareViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
