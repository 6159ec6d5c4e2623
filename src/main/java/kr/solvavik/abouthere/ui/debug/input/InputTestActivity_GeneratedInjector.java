/*
 * Hilt entry point installed in the activity component; the activity's base class casts its
 * component to this interface and calls the method to fill InputTestActivity's injected fields.
 */
package kr.solvavik.abouthere.ui.debug.input;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InputTestActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InputTestActivity_GeneratedInjector {
  void injectInputTestActivity(InputTestActivity inputTestActivity);
}
