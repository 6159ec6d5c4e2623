/*
 * Presents KeyModule.provide() to Dagger as a factory. get() and provide() both return the view
 * model's key string, and checkNotNullFromProvides rejects a null result. The factory keeps no
 * state, so create() always hands back the single instance held in InstanceHolder.
 */
package kr.solvavik.abouthere.ui.building.detail.room.option;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoomOptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoomOptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Fails at once if the module ever returns null, instead of passing a null key into the set.
    return Preconditions.checkNotNullFromProvides(RoomOptionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE only when this holder class is first loaded, which happens on the
   * first create() call.
   */
  public static final class InstanceHolder {
    public static final RoomOptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoomOptionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RoomOptionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
