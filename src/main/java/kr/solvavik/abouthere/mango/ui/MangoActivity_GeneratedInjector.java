/*
 * Entry point installed in ActivityComponent whose single method fills MangoActivity's injected
 * members. Hilt_MangoActivity casts the generated component to this interface inside inject().
 */
package kr.solvavik.abouthere.mango.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injection.
 */
@OriginatingElement(
    topLevelClass = MangoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MangoActivity_GeneratedInjector {
  void injectMangoActivity(MangoActivity mangoActivity);
}
