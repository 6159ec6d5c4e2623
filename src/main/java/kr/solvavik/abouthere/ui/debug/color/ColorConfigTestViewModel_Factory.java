/*
 * Creates ColorConfigTestViewModel for Dagger. The view model takes no dependencies, so one shared
 * factory instance from InstanceHolder builds a fresh view model on every get call.
 */
package kr.solvavik.abouthere.ui.debug.color;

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
public final class ColorConfigTestViewModel_Factory implements Factory<ColorConfigTestViewModel> {
  @Override
  public ColorConfigTestViewModel get() {
    return newInstance();
  }

  public static ColorConfigTestViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ColorConfigTestViewModel newInstance() {
    return new ColorConfigTestViewModel();
  }

  // Holds the single factory lazily; create always returns this same object.
  public static final class InstanceHolder {
    public static final ColorConfigTestViewModel_Factory INSTANCE = new ColorConfigTestViewModel_Factory();

    public static ColorConfigTestViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
