/*
 * Fills the firebase field of SpaceAdditionalOptionDialog. injectMembers takes a FirebaseAction
 * from the stored provider and passes it to the static injectFirebase, which does the assignment.
 */
package kr.solvavik.abouthere.space.presentation.detail.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SpaceAdditionalOptionDialog_MembersInjector implements MembersInjector<SpaceAdditionalOptionDialog> {
  // Queried once per injectMembers call, so whether dialogs share a FirebaseAction depends on the
  // binding behind this provider.
  public final Provider<FirebaseAction> firebaseProvider;

  public SpaceAdditionalOptionDialog_MembersInjector(Provider<FirebaseAction> firebaseProvider) {
    this.firebaseProvider = firebaseProvider;
  }

  public static MembersInjector<SpaceAdditionalOptionDialog> create(
      Provider<FirebaseAction> firebaseProvider) {
    return new SpaceAdditionalOptionDialog_MembersInjector(firebaseProvider);
  }

  @Override
  public void injectMembers(SpaceAdditionalOptionDialog instance) {
    // The provider is asked at injection time, not when this injector is created.
    injectFirebase(instance, firebaseProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.space.presentation.detail.dialog.SpaceAdditionalOptionDialog.firebase")
  @BaseQualifier
  public static void injectFirebase(SpaceAdditionalOptionDialog instance,
      FirebaseAction firebase) {
    // Assigns the field directly, so the field must stay non-private in the same package;
    // BaseQualifier marks which FirebaseAction binding supplies it.
    instance.firebase = firebase;
  }
}
