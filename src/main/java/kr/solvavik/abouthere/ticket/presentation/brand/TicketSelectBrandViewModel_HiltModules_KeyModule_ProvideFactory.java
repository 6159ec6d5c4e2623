/*
 * Stateless Dagger factory that returns the TicketSelectBrandViewModel key string. create hands
 * out the one instance held in InstanceHolder, and get forwards to the static provide, which wraps
 * KeyModule.provide in a not-null check.
 */
package kr.solvavik.abouthere.ticket.presentation.brand;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketSelectBrandViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketSelectBrandViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null. Since it returns a constant literal, this never
    // happens.
    return Preconditions.checkNotNullFromProvides(TicketSelectBrandViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy holder: INSTANCE is created on the first create call, when this class initialises. The
  // JVM's class-initialisation guarantee keeps that creation thread-safe without locks.
  public static final class InstanceHolder {
    public static final TicketSelectBrandViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketSelectBrandViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TicketSelectBrandViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
