/*
 * Registers SortComposeViewModel with Hilt's ViewModel lookup through two modules that must agree
 * on the same fully qualified class name string.
 */
package kr.solvavik.abouthere.base.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
        topLevelClass = SortComposeViewModel.class
)
public final class SortComposeViewModel_HiltModules {

   @Module
   @InstallIn(ViewModelComponent.class)
   public abstract static class BindsModule {

      /**
       * Puts the ViewModel into the Hilt ViewModel map in the ViewModel component, keyed by its
       * class name.
       */
      @Binds
      @IntoMap
      @HiltViewModelMap
      @StringKey("kr.solvavik.abouthere.base.dialog.SortComposeViewModel")
      public abstract ViewModel binds(SortComposeViewModel viewModel);
   }

   @Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class KeyModule {

      /**
       * Adds the same key to the set held in the activity-retained component, which marks the
       * class as a Hilt ViewModel, and this string must match the map key above exactly.
       */
      @Provides
      @IntoSet
      @HiltViewModelMap.KeySet
      public static String provide() {
         return "kr.solvavik.abouthere.base.dialog.SortComposeViewModel";
      }
   }
}
