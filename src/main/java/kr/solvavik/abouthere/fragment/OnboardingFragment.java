package kr.solvavik.abouthere.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.listener.SingleClickListener;

/**
 * One page of the first-run onboarding (FirstJoinActivity): the page's image and a next button
 * that hands its click to the listener the pager adapter sets.
 */
public class OnboardingFragment extends Fragment {

    private static final String EXTRA_POSITION = "EXTRA_POSITION";

    /** One image per page, in page order; the page's content is written nowhere, so these are placeholders. */
    private static final int[] PAGE_IMAGES = {R.drawable.img_login_intro1, R.drawable.img_login_intro2};

    private SingleClickListener onNextPageListener;

    public static OnboardingFragment newInstance(int position) {
        OnboardingFragment fragment = new OnboardingFragment();
        Bundle arg = new Bundle();
        arg.putInt(EXTRA_POSITION, position);
        fragment.setArguments(arg);
        return fragment;
    }

    public void setOnNextPageListener(SingleClickListener listener) {
        onNextPageListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding, container, false);
        int position = getArguments() != null ? getArguments().getInt(EXTRA_POSITION) : 0;
        ((ImageView) view.findViewById(R.id.image_)).setImageResource(PAGE_IMAGES[position % PAGE_IMAGES.length]);
        view.findViewById(R.id.next_).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNextPageListener != null) onNextPageListener.onClick(v);
            }
        });
        return view;
    }
}
