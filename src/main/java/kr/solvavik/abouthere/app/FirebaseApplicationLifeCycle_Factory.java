/*
 * Builds FirebaseApplicationLifeCycle objects for Dagger in two steps. It first calls the
 * no-argument constructor, then sets the firebaseAction field through the members injector. The
 * provider is held and asked again on every get, so whether the action is shared depends on that
 * action's own binding.
 */
package kr.solvavik.abouthere.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.FirebaseAction;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseApplicationLifeCycle_Factory implements Factory<FirebaseApplicationLifeCycle> {
  public final Provider<FirebaseAction> firebaseActionProvider;

  public FirebaseApplicationLifeCycle_Factory(Provider<FirebaseAction> firebaseActionProvider) {
    this.firebaseActionProvider = firebaseActionProvider;
  }

  @Override
  public FirebaseApplicationLifeCycle get() {
    FirebaseApplicationLifeCycle instance = newInstance();
    // Field injection has to run after construction; without this call the object returned here
    // gets no action from the provider.
    FirebaseApplicationLifeCycle_MembersInjector.injectFirebaseAction(instance, firebaseActionProvider.get());
    return instance;
  }

  public static FirebaseApplicationLifeCycle_Factory create(
      Provider<FirebaseAction> firebaseActionProvider) {
    return new FirebaseApplicationLifeCycle_Factory(firebaseActionProvider);
  }

  public static FirebaseApplicationLifeCycle newInstance() {
    return new FirebaseApplicationLifeCycle();
  }
}
