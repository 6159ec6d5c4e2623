/*
 * Hands out TicketSubCategoryViewModel's fully qualified class name, read from
 * TicketSubCategoryViewModel_HiltModules.KeyModule, as a HiltViewModelMap.KeySet entry through one
 * shared factory that holds no state.
 */
package kr.solvavik.abouthere.ticket.presentation.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TicketSubCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static path.
    return provide();
  }

  public static TicketSubCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the InstanceHolder singleton; sharing works because the factory holds no state.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // The module returns a constant literal, and checkNotNullFromProvides would throw if it
    // returned null.
    return Preconditions.checkNotNullFromProvides(TicketSubCategoryViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final TicketSubCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketSubCategoryViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TicketSubCategoryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
