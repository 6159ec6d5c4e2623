/*
 * Shows a reservation call button in one of two layouts chosen by a status code. Status 2 shows
 * the service name and comment label; any other status shows the booker's name followed by the
 * call-me label. For the name layout, updateLabel waits for the next layout pass and narrows the
 * name view if the name does not fit beside the call-me label.
 */
package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kr.solvavik.abouthere.R;

// 예약 통화버튼 커스텀 뷰

public class CallButtonView extends RelativeLayout {
    private LayoutInflater inflater;

    private TextView nameView;      // 예약자명
    private TextView callMeView;    // 내번호로 전화
    private TextView commentView;   // 접수중

    private TextView serviceNameView;
    private LinearLayout infoLayout;

    /**
     * Last status passed to updateLabel, returned by getStatus; 0 before the first call.
     */
    private int status = 0;

    public CallButtonView(Context context) {
        super(context);

        initViews(context);
    }

    public CallButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
    }

    private void initViews(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.cell_reserve_callbutton, this, true);
        infoLayout = findViewById(R.id.info_layout);
        callMeView = findViewById(R.id.call_me);
        nameView = findViewById(R.id.name_);
        commentView = findViewById(R.id.comment_);
        serviceNameView = findViewById(R.id.service_name_);
    }

    public void updateLabel(int status, String name) {
        this.status = status;

        if (this.status == 2) {
            infoLayout.setVisibility(GONE);
            nameView.setVisibility(GONE);
            callMeView.setVisibility(GONE);
            serviceNameView.setVisibility(VISIBLE);

            commentView.setVisibility(VISIBLE);
        } else {
            infoLayout.setVisibility(VISIBLE);
            nameView.setVisibility(VISIBLE);
            callMeView.setVisibility(VISIBLE);
            serviceNameView.setVisibility(GONE);

            commentView.setVisibility(GONE);
            // The trailing space separates the name from the call-me label while the name fits.
            nameView.setText(String.format("%s ", name));
            // 이름이 남은 폭을 넘으면 이름 뷰의 폭을 제한
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Runs after layout so widths are real, and removes itself at once so each
                    // updateLabel call measures one time. Example: infoLayout 300 px and call-me
                    // 120 px leave 180; a 200 px name fixes the name view at 180 and drops the
                    // trailing space.
                    int fullWidth = infoLayout.getWidth();
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    float nameWidth = nameView.getPaint().measureText(nameView.getText().toString());
                    float callMeWidth = callMeView.getPaint().measureText(callMeView.getText().toString());

                    int referenceWidth = (int) (fullWidth - callMeWidth);
                    if (nameWidth > referenceWidth) {
                        ViewGroup.LayoutParams layoutParams = nameView.getLayoutParams();
                        layoutParams.width = referenceWidth;
                        infoLayout.requestLayout();
                        nameView.setText(name);
                    } else if (nameView.getLayoutParams().width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                        nameView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        infoLayout.requestLayout();
                    }
                }
            });
        }
    }

    public int getStatus() {
        return this.status;
    }
}
