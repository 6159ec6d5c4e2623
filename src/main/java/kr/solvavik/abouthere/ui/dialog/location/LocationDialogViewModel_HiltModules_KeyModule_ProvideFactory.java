/*
 * Wraps KeyModule.provide as a Factory of String. create returns the one stateless instance held
 * in InstanceHolder. Both get and provide return the checked key string.
 */
package kr.solvavik.abouthere.ui.dialog.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LocationDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocationDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Fails if the module method returns null, so null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(LocationDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized, and INSTANCE built, only when create first calls instance.
   */
  public static final class InstanceHolder {
    public static final LocationDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LocationDialogViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
