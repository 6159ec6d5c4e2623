/*
 * Supplies the RoomDetailViewModel key string as a Factory: get() and provide() both return
 * KeyModule.provide() after a non-null check. The factory is stateless, so create() returns one
 * shared instance.
 */
package kr.solvavik.abouthere.ui.building.detail.room;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoomDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoomDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RoomDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built only when this holder class is first loaded, through create().
   */
  public static final class InstanceHolder {
    public static final RoomDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoomDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RoomDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
