/*
 * Builds SortComposeViewModel from a SavedStateHandle provider and resolves the handle afresh on
 * each get.
 */
package kr.solvavik.abouthere.base.dialog;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class SortComposeViewModel_Factory implements Factory<SortComposeViewModel> {
   // Queried on every get, so each ViewModel receives whatever handle the provider yields at that
   // moment.
   public final Provider<SavedStateHandle> provider;

   public SortComposeViewModel_Factory(Provider<SavedStateHandle> provider) {
      this.provider = provider;
   }

   @Override
   public SortComposeViewModel get() {
      return newInstance(provider.get());
   }

   // create wraps a provider for use by the component, while newInstance is the direct constructor
   // call that get uses and that needs no provider.
   public static SortComposeViewModel_Factory create(Provider<SavedStateHandle> provider) {
      return new SortComposeViewModel_Factory(provider);
   }

   public static SortComposeViewModel newInstance(SavedStateHandle savedStateHandle) {
      return new SortComposeViewModel(savedStateHandle);
   }
}
