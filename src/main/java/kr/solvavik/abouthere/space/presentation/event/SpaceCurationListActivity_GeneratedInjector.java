/*
 * Declares the entry point into the activity component that injects SpaceCurationListActivity; the
 * activity's inject method casts the component to this interface and calls its single method.
 */
package kr.solvavik.abouthere.space.presentation.event;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SpaceCurationListActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SpaceCurationListActivity_GeneratedInjector {
    void injectSpaceCurationListActivity(
            SpaceCurationListActivity spaceCurationListActivity);
}
