/*
 * Supplies ImageRotateViewModel instances to Dagger. get delegates to newInstance, which calls the
 * no-argument constructor, so each get returns a new object. create always returns the same shared
 * factory.
 */
package kr.solvavik.abouthere.base.ui.image;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImageRotateViewModel_Factory implements Factory<ImageRotateViewModel> {
  @Override
  public ImageRotateViewModel get() {
    return newInstance();
  }

  public static ImageRotateViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageRotateViewModel newInstance() {
    return new ImageRotateViewModel();
  }

  // The holder class is first loaded when create runs, so JVM class initialization builds INSTANCE
  // exactly once without explicit locking.
  public static final class InstanceHolder {
    public static final ImageRotateViewModel_Factory INSTANCE = new ImageRotateViewModel_Factory();
  }
}
