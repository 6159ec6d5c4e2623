/*
 * Declares the entry point, installed in the fragment component, through which Hilt sets the
 * injected fields of a MyLikeEditFragment.
 */
package kr.solvavik.abouthere.ui.like.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MyLikeEditFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface MyLikeEditFragment_GeneratedInjector {
    // Called only from injectOnce, which casts the fragment to this interface's argument type.
    void injectMyLikeEditFragment(MyLikeEditFragment myLikeEditFragment);
}
