/*
 * Entry point installed in FragmentComponent; Hilt_MyPageFragment casts its component to this type
 * in order to inject a MyPageFragment's fields.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyPageFragment_GeneratedInjector {
  void injectMyPageFragment(MyPageFragment myPageFragment);
}
