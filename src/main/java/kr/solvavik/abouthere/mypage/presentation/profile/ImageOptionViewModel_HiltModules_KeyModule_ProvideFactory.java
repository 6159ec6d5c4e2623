/*
 * Supplies the view model key string through a stateless singleton factory: create returns the one
 * InstanceHolder instance, and get and provide both return KeyModule.provide's value after a
 * non-null check.
 */
package kr.solvavik.abouthere.mypage.presentation.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ImageOptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImageOptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null from the module method fails here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(ImageOptionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when the holder class is first loaded, so create needs no locking.
   */
  public static final class InstanceHolder {
    public static final ImageOptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageOptionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ImageOptionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
