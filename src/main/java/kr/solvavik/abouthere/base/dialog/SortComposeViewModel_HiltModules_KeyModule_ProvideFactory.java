/*
 * Supplies the KeyModule's ViewModel key string by delegating to KeyModule.provide, so Dagger can
 * place it into the key set.
 */
package kr.solvavik.abouthere.base.dialog;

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
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class SortComposeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
   @Override
   public String get() {
      return provide();
   }

   // The factory holds no state, so one shared instance, created when the holder class first
   // loads, serves every caller.
   public static SortComposeViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return InstanceHolder.INSTANCE;
   }

   public static String provide() {
      // Throws if the module's provide returns null, because a value from a Provides method is
      // required to be non-null here.
      return Preconditions.checkNotNullFromProvides(SortComposeViewModel_HiltModules.KeyModule.provide());
   }

   public static final class InstanceHolder {
      public static final SortComposeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SortComposeViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
