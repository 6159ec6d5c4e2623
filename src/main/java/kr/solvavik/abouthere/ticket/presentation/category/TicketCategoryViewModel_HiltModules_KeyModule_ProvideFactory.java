/*
 * Hands out the value of TicketCategoryViewModel_HiltModules.KeyModule.provide as a
 * HiltViewModelMap.KeySet entry, through one shared factory that holds no state.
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
public final class TicketCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Takes the same path as the static provide.
    return provide();
  }

  public static TicketCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so the one InstanceHolder instance serves every caller.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(TicketCategoryViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final TicketCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketCategoryViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TicketCategoryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
