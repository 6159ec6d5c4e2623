/*
 * Dagger factory for the TicketRentalCarViewModel key-set string. create always returns one shared
 * stateless instance, and get and the static provide both return the string after a non-null
 * check.
 */
package kr.solvavik.abouthere.ticket.presentation.rentalcar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TicketRentalCarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Hands back the holder's single instance instead of allocating a new factory.
   */
  public static TicketRentalCarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the @Provides method returns null, so the key set never
    // holds a null.
    return Preconditions.checkNotNullFromProvides(TicketRentalCarViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created when this holder class is first loaded, which is when create is first
   * called.
   */
  public static final class InstanceHolder {
    public static final TicketRentalCarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketRentalCarViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TicketRentalCarViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
