/*
 * Supplies the view model key string from KeyModule.provide(), checking that it is not null before
 * returning it. create() hands out one shared instance from InstanceHolder. The JVM initializes
 * that holder class on first access, so the singleton needs no explicit locking.
 */
package kr.solvavik.abouthere.base.ui.image.pager;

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
    "rawtypes"
})
public final class ImagePagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImagePagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This fails with an exception if the module method ever returns null, instead of passing null
    // into the key set.
    return Preconditions.checkNotNullFromProvides(ImagePagerViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ImagePagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImagePagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
