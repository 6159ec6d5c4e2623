/*
 * Supplies, as a Dagger Factory of String, the key from
 * TicketSelectCategoryViewModel_HiltModules.KeyModule.provide for Hilt's view-model key set. The
 * factory is stateless, so create() always returns the single InstanceHolder instance, and get()
 * delegates to provide().
 */
package kr.solvavik.abouthere.ticket.presentation.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TicketSelectCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketSelectCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(TicketSelectCategoryViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The nested holder builds INSTANCE only when the holder class is first initialized, on the
     * first create() call.
     */
    public static final TicketSelectCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketSelectCategoryViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TicketSelectCategoryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
