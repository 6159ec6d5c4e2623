/*
 * Handles taps in the media bottom sheet: any button other than dismiss asks the activity to open
 * the image picker (for the add-image button) or the video picker, and the sheet is dismissed
 * after every tap.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.listener.SingleClickListener;

class ReviewWriteBottomSheetListener extends SingleClickListener {
    final ExtrmReviewWriteActivity activity;
    final BottomSheetDialog bottomSheet;

    ReviewWriteBottomSheetListener(ExtrmReviewWriteActivity activity, BottomSheetDialog bottomSheet) {
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onSingleClick(View v) {
        int id = v.getId();
        if (id != R.id.bottom_sheet_dismiss) {
            boolean isImage = id == R.id.bottom_sheet_add_image;
            activity.requestMediaPermission(isImage);
        }
        bottomSheet.dismiss();
    }
}
