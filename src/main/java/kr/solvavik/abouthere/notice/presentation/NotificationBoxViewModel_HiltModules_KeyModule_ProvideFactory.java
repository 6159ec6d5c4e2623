/*
 * Wraps KeyModule.provide as a Factory of String so the key set entry can be supplied like any
 * other dependency. Both get and the static provide return the same checked key, and create always
 * returns one shared factory instance.
 */
package kr.solvavik.abouthere.notice.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationBoxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static method so the null check applies however the value is requested.
    return provide();
  }

  public static NotificationBoxViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module ever returned null,
    // instead of letting a null key enter the set.
    return Preconditions.checkNotNullFromProvides(NotificationBoxViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: INSTANCE is created when the holder class is first initialised, which the JVM
   * does once and without races, so no locking is needed for the shared factory.
   */
  public static final class InstanceHolder {
    public static final NotificationBoxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationBoxViewModel_HiltModules_KeyModule_ProvideFactory();

    public static NotificationBoxViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
