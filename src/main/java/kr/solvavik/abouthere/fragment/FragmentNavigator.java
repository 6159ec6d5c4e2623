package kr.solvavik.abouthere.fragment;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;


/**
 * Switches the pages a tab holds in one container: startFragment puts a page in place of the others, or on top
 * of them when asked to keep them; the page on top is the current one, which HideFragment and ShowFragment hide
 * and show again (the page below shows through).
 */
public class FragmentNavigator {

    private FragmentManager fragmentManager;
    private int containerId;
    private int animType;
    private final List<BaseFragment> stack = new ArrayList<>();

    public void init(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /** 0 for no animation, else the pages fade in and out. */
    public void setAnimType(int animType) {
        this.animType = animType;
    }

    public void startFragment(BaseFragment fragment) {
        startFragment(fragment, false);
    }

    public void startFragment(BaseFragment fragment, boolean keepOthers) {
        FragmentTransaction transaction = begin();
        if (!keepOthers) {
            for (BaseFragment old : stack) transaction.remove(old);
            stack.clear();
        }
        transaction.add(containerId, fragment, fragment.getFragmentTag());
        transaction.commitAllowingStateLoss();
        stack.add(fragment);
    }

    public BaseFragment currentFragment() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    public int getFragmentCount() {
        return stack.size();
    }

    /** Removes the page on top; the one below it shows again. */
    public void popBackStack() {
        if (stack.isEmpty()) return;
        FragmentTransaction transaction = begin().remove(stack.remove(stack.size() - 1));
        BaseFragment current = currentFragment();
        if (current != null) transaction.show(current);
        transaction.commitAllowingStateLoss();
    }

    public void removeAllFragment() {
        FragmentTransaction transaction = begin();
        for (android.support.v4.app.Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != null && fragment.getId() == containerId) transaction.remove(fragment);
        }
        transaction.commitAllowingStateLoss();
        stack.clear();
    }

    public void ShowFragment() {
        BaseFragment current = currentFragment();
        if (current != null) begin().show(current).commitAllowingStateLoss();
    }

    public void HideFragment() {
        BaseFragment current = currentFragment();
        if (current != null) begin().hide(current).commitAllowingStateLoss();
    }

    private FragmentTransaction begin() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (animType != 0) transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        return transaction;
    }
}
