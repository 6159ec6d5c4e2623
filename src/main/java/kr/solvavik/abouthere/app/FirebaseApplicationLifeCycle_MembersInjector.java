/*
 * Sets the firebaseAction field of an already built FirebaseApplicationLifeCycle in one of two
 * ways. The instance method draws a fresh value from the held provider. The static helper takes
 * the value directly, and the factory uses it right after construction.
 */
package kr.solvavik.abouthere.app;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class FirebaseApplicationLifeCycle_MembersInjector implements MembersInjector<FirebaseApplicationLifeCycle> {
  public final Provider<FirebaseAction> firebaseActionProvider;

  public FirebaseApplicationLifeCycle_MembersInjector(
      Provider<FirebaseAction> firebaseActionProvider) {
    this.firebaseActionProvider = firebaseActionProvider;
  }

  public static MembersInjector<FirebaseApplicationLifeCycle> create(
      Provider<FirebaseAction> firebaseActionProvider) {
    return new FirebaseApplicationLifeCycle_MembersInjector(firebaseActionProvider);
  }

  @Override
  public void injectMembers(FirebaseApplicationLifeCycle instance) {
    injectFirebaseAction(instance, firebaseActionProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private. The annotations record which
   * field and which qualifier the value belongs to. A null argument is stored as given, with no
   * check.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.app.FirebaseApplicationLifeCycle.firebaseAction")
  @BaseQualifier
  public static void injectFirebaseAction(FirebaseApplicationLifeCycle instance,
      FirebaseAction firebaseAction) {
    instance.firebaseAction = firebaseAction;
  }
}
