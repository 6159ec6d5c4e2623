/*
 * Supplies the RentHomeViewModel key string from KeyModule.provide() as a stateless factory.
 * create() returns one shared instance held in InstanceHolder, which Java builds on first access
 * to that class. provide() passes the module's result through checkNotNullFromProvides, so a null
 * key is rejected.
 */
package kr.solvavik.abouthere.ui.rent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RentHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RentHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RentHomeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final RentHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
