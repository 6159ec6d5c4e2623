/*
 * Dagger factory that supplies the key-set string from KeyModule. Both get and provide call
 * KeyModule.provide and pass the result through checkNotNullFromProvides, which throws a
 * NullPointerException if the provides method returns null. The create method returns one shared
 * instance from the nested holder.
 */
package kr.solvavik.abouthere.ui.b2b;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class B2BReservationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static B2BReservationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // KeyModule.provide returns a constant, non-null class-name string, so this check always
    // passes.
    return Preconditions.checkNotNullFromProvides(B2BReservationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final B2BReservationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new B2BReservationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static B2BReservationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
