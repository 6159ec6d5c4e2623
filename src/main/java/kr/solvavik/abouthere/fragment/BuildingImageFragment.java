/*
 * Shows one building photo in a single page. newInstance packs an Image and a flag into the
 * fragment arguments, and onCreate unpacks them. onCreateView inflates the cell layout and starts
 * an ImageLoadTask that is handed the image, error and progress views. A tap reports a click event
 * to AWS and then broadcasts an "images" intent.
 */
package kr.solvavik.abouthere.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.Serializable;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.module.image.ImageLoadTask;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.report.aws.AwsReporter;
import kr.solvavik.abouthere.report.aws.log.builder.AwsEventBuilder;

public class BuildingImageFragment extends Fragment {

    /**
     * Read from the arguments in onCreate and must be non-null by onCreateView, which dereferences
     * it without a check.
     */
    private Image image;
    private boolean isBlack = false;

    /**
     * State goes into the argument Bundle rather than fields, because a Fragment's arguments
     * survive its recreation while constructor-set fields do not.
     */
    public static Fragment newInstance(Image image, boolean isBlack) {
        Fragment imageFragment = new BuildingImageFragment();
        Bundle arg = new Bundle();
        arg.putSerializable("EXTRA_SERIALIZATION_IMAGE", image);
        arg.putBoolean("EXTRA_IS_BLACK", isBlack);
        imageFragment.setArguments(arg);
        return imageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields keep their defaults: image stays null and isBlack false.
        Bundle arg = getArguments();
        if (arg != null) {
            image = (Image) arg.getSerializable("EXTRA_SERIALIZATION_IMAGE");
            isBlack = arg.getBoolean("EXTRA_IS_BLACK");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cell_home_header_item, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.image_);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        View errorView = view.findViewById(R.id.img_error_);
        View progressView = view.findViewById(R.id.progress_);
        // The flag only swaps the last two arguments given to ImageUtils.getImagePath: 3, 4 when
        // set and 4, 3 otherwise.
        if (isBlack)
            new ImageLoadTask(imageView, errorView, progressView).execute(ImageUtils.getImagePath(getContext(), 10003, image.getImagePath(), 3, 4));
        else
            new ImageLoadTask(imageView, errorView, progressView).execute(ImageUtils.getImagePath(getContext(), 10003, image.getImagePath(), 4, 3));
        // Logs the tap first, then broadcasts the plain "images" action; this fragment starts no
        // activity itself.
        imageView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                AwsReporter.sendYeogiInfoToAws(new AwsEventBuilder(getContext()).addActionClick("acm_picture_list").build());
                Intent i = new Intent("images");
                getContext().sendBroadcast(i);
            }
        });
        return view;
    }

    /**
     * Serializable so that newInstance can store it in the argument Bundle with putSerializable.
     */
    public static class Image implements Serializable {

        private String title;
        private String imagePath;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }
    }
}
