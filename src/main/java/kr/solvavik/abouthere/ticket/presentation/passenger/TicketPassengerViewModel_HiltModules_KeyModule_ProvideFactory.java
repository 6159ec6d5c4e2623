/*
 * Supplies the key string from KeyModule.provide as a stateless factory. create returns the one
 * shared instance held by InstanceHolder, and get delegates to the static provide.
 */
package kr.solvavik.abouthere.ticket.presentation.passenger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TicketPassengerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketPassengerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(TicketPassengerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Nested holder, so INSTANCE is created when create first loads this class. Class initialization
   * makes that single creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final TicketPassengerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketPassengerViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TicketPassengerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
