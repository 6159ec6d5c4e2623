/*
 * Supplies VrViewModel instances to Dagger. get forwards to newInstance, which calls the
 * no-argument constructor, so each get yields a distinct object. create returns one shared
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
public final class VrViewModel_Factory implements Factory<VrViewModel> {
  @Override
  public VrViewModel get() {
    return newInstance();
  }

  public static VrViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VrViewModel newInstance() {
    return new VrViewModel();
  }

  // The nested holder is loaded on the first create call, so class initialization makes INSTANCE
  // once without a lock.
  public static final class InstanceHolder {
    public static final VrViewModel_Factory INSTANCE = new VrViewModel_Factory();
  }
}
