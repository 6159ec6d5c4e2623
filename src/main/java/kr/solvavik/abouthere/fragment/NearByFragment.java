/*
 * Hosts the nearby screen as a container that swaps child fragments and drives one floating button
 * that switches between them. onCreate builds the FragmentNavigator, and onActivityCreated
 * attaches it to the child fragment manager and starts the building list. A button press either
 * creates the ExtrmNearbyFragment once or shows and hides the current child. The children call
 * back through the list, location and scroll listeners: loading or dragging hides the button,
 * while a loaded list, a location fix or an idle period brings it back with a short upward slide.
 * Visibility and refresh calls are passed on to the current child.
 */
package kr.solvavik.abouthere.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.activity.BaseActivity2;
import kr.solvavik.abouthere.extreme.fragment.ExtrmNearbyFragment;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.listener.ListListener;
import kr.solvavik.abouthere.listener.LocationListener;
import kr.solvavik.abouthere.listener.ScrollTabListener;
import kr.solvavik.abouthere.util.DisplayUtil;
import kr.solvavik.abouthere.util.IdleTimer;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.widget.FloatingButton;

/**
 * *****************************************************************************************************
 * NearByFragment : 주변 화면 ( 숙소 , 티켓)
 * *****************************************************************************************************
 */
public class NearByFragment extends BaseFragment implements ListListener, LocationListener, ScrollTabListener, IdleTimer.IdleListener {

    /**
     * Bound from R.id.floating_btn by NearByFragment_ViewBinding; it is null before binding and
     * after unbind.
     */
    @BindView(R.id.floating_btn) FloatingButton mFloatingBtn;
    /**
     * Replaced by idle() each time it is called; dragging() and going invisible cancel it without
     * clearing the field.
     */
    private IdleTimer idleTimer;
    private String nearByType = "place";
    protected FragmentNavigator fragmentSwitcher;
    /**
     * Stays true until the ExtrmNearbyFragment has been started once for the current view;
     * onActivityCreated resets it after clearing the back stack, so the fragment is built again.
     */
    private boolean firstExtremeLoad = true;


    /**
     * May be called before onCreate or while no activity is attached, hence the null checks.
     * Becoming visible slides the button up if a location is known, and becoming hidden cancels a
     * running idle timer. Either way, the current child receives the same hint.
     */
    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getActivity() != null) {
                Location location = ((BaseActivity2) getActivity()).getMyLocation();
                // A location of exactly 0 in both coordinates is taken as no fix, so the button is
                // not animated.
                if (location.getLatitude() != 0.0 || location.getLongitude() != 0.0) {
                    startFloatingAnimation();
                }
            }
        } else if (idleTimer != null && idleTimer.isRun()) {
            Log.d("hong", "stop2");
            idleTimer.cancel();
        }
        if (fragmentSwitcher != null) {
            fragmentSwitcher.currentFragment().setUserVisibleHint(isVisibleToUser);
        }

    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentSwitcher = new FragmentNavigator();
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_nearby);
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must come before any start call, since the navigator needs the child manager and the
        // container id.
        fragmentSwitcher.init(getChildFragmentManager(), R.id.fragment_container);
        fragmentSwitcher.setAnimType(1);

        //clear backstack
        fragmentSwitcher.removeAllFragment();
        firstExtremeLoad = true;

        // This fragment registers as the building list's scroll, location and list listener, so
        // the list can hide and show the button.
        NearByBuildingFragment nearByBuildingFragment = (NearByBuildingFragment) FragmentFactory.getFragment(532);
        nearByBuildingFragment.setmScrollTabListener(this);
        nearByBuildingFragment.setmLocationListener(this);
        nearByBuildingFragment.setmListListener(this);
        fragmentSwitcher.startFragment(nearByBuildingFragment);


        mFloatingBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // 애니메이션 실행중 클릭 무시
                if (mFloatingBtn.isAnimationRunning()) return;

                // While the building list is current, a press opens the activity view. While
                // ExtrmNearbyFragment is current, the button state depends on whether that
                // fragment is hidden, and then 'place' toggles it.
                if (fragmentSwitcher.currentFragment() instanceof NearByBuildingFragment) { // 현재 숙소 프래그먼트 일 경우
                    ((FloatingButton) view).click(0);
                    switchNearBy("activity");
                } else if (fragmentSwitcher.currentFragment() instanceof ExtrmNearbyFragment) {//현재 액티비티 프래그먼트일경우
                    if (fragmentSwitcher.currentFragment().isHidden()) {
                        ((FloatingButton) view).click(0);
                    } else {
                        ((FloatingButton) view).click(1);
                    }
                    switchNearBy("place");
                }
            }
        });

    }

    private void createIdleTimer() {
        // A fresh timer is built each time instead of reusing the old one; this fragment is its
        // listener and 800 is passed as given.
        idleTimer = new IdleTimer(this, 800);
    }


    private void startFloatingAnimation() {
        AnimatorSet animSet = new AnimatorSet();
        // A negative translationY moves the button up from its resting position by the value
        // pixelTodp returns for 80; the 150 ms duration is set on both the animator and the set.
        ObjectAnimator animatorMoveY = ObjectAnimator.ofFloat(mFloatingBtn, "translationY", 0f, -DisplayUtil.Companion.pixelTodp(getContext(), 80));
        animatorMoveY.setDuration(150);
        List<Animator> animatorList = new ArrayList<Animator>();
        animatorList.add(animatorMoveY);
        animSet.playSequentially(animatorList);
        animSet.setDuration(150);
        animSet.start();

    }


    /**
     * 'place' toggles the current child's visibility: a hidden child is shown and a shown one is
     * hidden. Any other type opens the activity view. The first such call starts a new
     * ExtrmNearbyFragment from the factory and clears firstExtremeLoad, and later calls only show
     * the current fragment.
     */
    private void switchNearBy(String type) {
        Logger2.d("changeNearBy:" + type);
        nearByType = type;
        if (type.equals("place")) { //시설
            Logger2.d("changeNearBy:" + fragmentSwitcher.currentFragment().isHidden());
            if (fragmentSwitcher.currentFragment().isHidden()) {
                fragmentSwitcher.ShowFragment();
            } else {
                fragmentSwitcher.HideFragment();
            }

        } else {//액티비티
            if (firstExtremeLoad) { //최초1회로드
                ExtrmNearbyFragment mExNearByFragment = (ExtrmNearbyFragment) FragmentFactory.getFragment(884);
                mExNearByFragment.setOnScrollTabListener(this);
                fragmentSwitcher.startFragment(mExNearByFragment, true);
                firstExtremeLoad = false;
            } else {
                fragmentSwitcher.ShowFragment();
            }

        }

    }


    /**
     * Cancels and drops any running timer before starting a new one, so repeated idle calls
     * restart the wait rather than stacking timers.
     */
    @Override public void idle() {
        if (idleTimer != null && idleTimer.isRun()) {
            idleTimer.cancel();
            idleTimer = null;
        }
        createIdleTimer();
        idleTimer.start();
    }


    /**
     * Hides the button at once and cancels any running timer; the timer object stays set and
     * idle() replaces it later.
     */
    @Override public void dragging() {
        if (mFloatingBtn.getVisibility() == View.VISIBLE) {
            mFloatingBtn.setVisibility(View.GONE);
        }

        if (idleTimer != null && idleTimer.isRun()) {
            idleTimer.cancel();
        }
    }

    @Override public void onRefresh() {
        super.onRefresh();
        // Refresh is handled by the current child, not by this container.
        fragmentSwitcher.currentFragment().onRefresh();
    }

    @Override protected void initView() {

    }

    @Override public void activeLocation() {
        startFloatingAnimation();
    }

    @Override public String getFragmentTag() {
        return null;
    }

    @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int topIndx) {

    }

    /**
     * Shows the button and replays the slide. The view work is posted with runOnUiThread, so it
     * runs on the main thread whatever thread calls this, and it is skipped when the fragment has
     * no activity.
     */
    @Override public void run() {
        if (getActivity() != null)

            getActivity().runOnUiThread(new Runnable() {
                @Override public void run() {
                    mFloatingBtn.setVisibility(View.VISIBLE);
                    startFloatingAnimation();
                }
            });

    }

    @Override public void listLoading() {
        // Paired with listLoaded: the button stays hidden while a child list loads.
        mFloatingBtn.setVisibility(View.GONE);
    }

    @Override public void listLoaded() {
        // Reuses run() to show and animate the button.
        run();
    }

    @Override protected void onApiResponse(ApiManager apiManager, int loadType, boolean result, Object resultObj, Exception exception) {
    }

    @Override protected void onDataLoaded(Object results) {

    }

    @Override protected void onResult(int key, Object result) {

    }
}
