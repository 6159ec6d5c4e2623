/*
 * Exposes KeyModule.provide as a stateless Factory<String>. A single shared instance comes from
 * the InstanceHolder holder class, which is loaded the first time create runs. Each get calls the
 * module again.
 */
package kr.solvavik.abouthere.search.presentation.result.ticket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TicketSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
   public static TicketSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return TicketSearchViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.instance();
   }

   public static String provide() {
      // checkNotNullFromProvides throws NullPointerException if the module returns null, instead
      // of letting null reach the key set.
      return Preconditions.checkNotNullFromProvides(TicketSearchViewModel_HiltModules.KeyModule.provide());
   }

   @Override
   public String get() {
      return provide();
   }

   public static final class InstanceHolder {
      public static final TicketSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketSearchViewModel_HiltModules_KeyModule_ProvideFactory();

      public static TicketSearchViewModel_HiltModules_KeyModule_ProvideFactory instance() {
         return INSTANCE;
      }
   }
}
