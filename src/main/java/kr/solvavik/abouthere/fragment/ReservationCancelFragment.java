/*
 * Shows one step of a reservation-cancellation flow built from the ReservationDetailBean passed to
 * the constructor. Step 1 lists the policy guides as text rows, or as a coloured alert for guides
 * that carry a background. Step 2 lists payment and deduction receipt rows. Both steps then call
 * updateButtons, which picks a CancelStatus from the step, the policy depth and the reservation
 * state; that status decides whether the refund-info block is built and which bottom button
 * appears. User choices are passed out through mCallBack.onItemClick with one of the
 * EXTRA_ACTION_* keys, so the host handles navigation. render uses buttonLayout, which setupViews
 * assigns, and the inflater and views that onActivityCreated looks up just before it calls render.
 */
package kr.solvavik.abouthere.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.ReservationBean;
import kr.solvavik.abouthere.model.ReservationDetailBean;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.HtmlUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.typekit.Typekit;
import kr.solvavik.abouthere.widget.ObservableScrollView;

/**
 * The lint check for fragment constructors is suppressed because the title, step and bean come in
 * through constructor arguments rather than through a Bundle.
 */
@SuppressLint("ValidFragment")
public class ReservationCancelFragment extends BaseFragment<ReservationDetailBean> {

    private boolean loaded = false;

    private ViewGroup titleContainer;

    /**
     * Keys passed as the first argument of mCallBack.onItemClick: NEXT from the step-1 next
     * button, SEND from the confirm dialog, CALL from the call button, and BACK from the back
     * button.
     */
    public static final String EXTRA_ACTION_NEXT = "next";
    public static final String EXTRA_ACTION_SEND = "send";
    public static final String EXTRA_ACTION_CALL = "call";
    public static final String EXTRA_ACTION_BACK = "back";

    /**
     * String resource that setupViews shows in the title view.
     */
    private int titleRes;

    private ViewGroup buttonLayout;
    /**
     * Selects the render path: 1 builds the guide page and 2 builds the fee page, and render does
     * nothing for any other value. updateButtons also compares it with poli_info.depth, and
     * getFragmentTag returns a tag only when it is above 1.
     */
    private int step = 1;
    /**
     * Stays 0 until a resizeScrollMinHeight overload stores a value; the step-2 render applies it
     * as the body's minimum height.
     */
    private int scrollMinHeight = 0;
    private ViewGroup contentBody;
    /**
     * Holds the step-2 receipt rows; render clears it before filling it again.
     */
    private LinearLayout feeLayout;
    /**
     * Holds the step-1 guide rows that addGuide appends; nothing here removes them.
     */
    private LinearLayout infoLayout;

    private ObservableScrollView scrollView;

    /**
     * Shown with a rounded, guide-coloured background for guides that have a bg value, and hidden
     * in step 2.
     */
    private View alertLayout;
    private TextView warningText;
    /**
     * Refund-info block that showRefundInfo clears and rebuilds each time it runs with data.
     */
    private LinearLayout paragraphLayout;
    /**
     * Shown together with the refund info; totalText receives poli_info.total.
     */
    private LinearLayout totalLayout;
    private TextView totalText;

    /**
     * The bean is cast to ReservationDetailBean, so passing any other BaseBean subtype throws
     * ClassCastException here.
     */
    public ReservationCancelFragment(int titleRes, int step, BaseBean bean) {
        this.titleRes = titleRes;
        this.step = step;
        setBean((ReservationDetailBean) bean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.d("onCreate  : ");

    }

    /**
     * Fits the body to the space left under the buttons: scroll view height minus button bar
     * height minus the content's top padding. For example, 1600 − 160 − 40 gives 1400. The sizes
     * are read from live views, so the result only means something after layout, and before layout
     * they read 0. The value is stored through the overload, and that stored value is returned.
     */
    public int resizeScrollMinHeight(){
        int height = (scrollView.getHeight() - buttonLayout.getHeight() - findView(R.id.content_).getPaddingTop());
        contentBody.setMinimumHeight(height);
        contentBody.requestLayout();
        resizeScrollMinHeight(contentBody.getMinimumHeight());
        return scrollMinHeight;
    }

    /**
     * Stores the height without touching any view; the step-2 branch of render reads it.
     */
    public void resizeScrollMinHeight(int height) {
        this.scrollMinHeight = height;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(R.layout.fragment_reservation_cancel);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These lookups come after super.onActivityCreated and before render, because every render
        // path uses them.
        contentBody = (ViewGroup) findView(R.id.content_body_);
        scrollView = (ObservableScrollView) findView(R.id.scroll_view);
        scrollView.setSmoothScrollingEnabled(true);

        alertLayout = findView(R.id.alert_layout_);
        warningText = (TextView) findView(R.id.warning_);

        paragraphLayout = (LinearLayout) findView(R.id.paragrapth_);
        feeLayout = (LinearLayout) findView(R.id.fee_layout_);
        infoLayout = (LinearLayout) findView(R.id.info_layout_);

        totalLayout = (LinearLayout) findView(R.id.total_layout);
        totalText = (TextView) findView(R.id.total_);

        // addGuide, addReceiptRow and createRefundView inflate rows with this inflater, so it must
        // be set before render(null) below.
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // render ignores its argument and works only from step and the bean.
        render(null);

    }

    @Override
    protected void render(Object result) {
        // Step 1: a guide with a background colour goes into the single alert box, and later such
        // guides overwrite it. Every other guide becomes a row through addGuide.
        if (step == 1) {
            if (CommonUtils.isNotNull(getBean().poli_info.guide)) {
                for (int i = 0; i < getBean().poli_info.guide.size(); i++) {
                    ReservationDetailBean.Guide guide = getBean().poli_info.guide.get(i);

                    if (CommonUtils.isNotNull(guide.getBg())) {
                        GradientDrawable drawable = new GradientDrawable();
                        // Color.parseColor throws IllegalArgumentException for a colour string it
                        // cannot parse, such as one without the leading #.
                        drawable.setColor(Color.parseColor(guide.getBg()));
                        drawable.setCornerRadius(getResources().getDimension(R.dimen.radius_20));

                        alertLayout.setVisibility(View.VISIBLE);

                        alertLayout.setBackground(drawable);
                        warningText.setText(guide.getContent());

                        // updateButtons runs after this loop and sets these visibilities again,
                        // unless it returns early.
                        totalLayout.setVisibility(View.GONE);
                        buttonLayout.setVisibility(View.INVISIBLE);
                        paragraphLayout.setVisibility(View.GONE);
                    } else {
                        addGuide(guide);
                    }
                }
            }
            // Runs after the guides so its visibility choices take precedence over those made in
            // the loop.
            updateButtons();
        } else if (step == 2) {
            // Applies the height stored by resizeScrollMinHeight; 0 if none was stored.
            contentBody.setMinimumHeight(scrollMinHeight);
            contentBody.requestLayout();
            alertLayout.setVisibility(View.GONE);

            // Clearing first keeps a repeated render from doubling the rows.
            feeLayout.removeAllViews();
            feeLayout.setVisibility(View.VISIBLE);
            if(CommonUtils.isNotNull(getBean().poli_info.payment_info) && getBean().poli_info.payment_info.size() > 0){
                for(int i = 0; i < getBean().poli_info.payment_info.size(); i++){
                    ReservationBean.RefundCase refundCase = getBean().poli_info.payment_info.get(i);
                    // Only the last payment row gets an 8dp bottom padding, which separates it
                    // from the deduction rows. With three payment rows, index 2 gets the padding.
                    if(i == getBean().poli_info.payment_info.size() - 1){
                        addReceiptRow(refundCase.getStyle(), refundCase.getKey(), refundCase.getValue(), ImageUtils.dpToPx(getContext(), 8));
                    }else{
                        addReceiptRow(refundCase.getStyle(), refundCase.getKey(), refundCase.getValue(), 0);
                    }

                }
            }else{
                // When payment_info is empty, feeLayout is hidden here; the deduct rows below show
                // it again if any are added.
                feeLayout.setVisibility(View.GONE);
            }

            // Deduction rows are appended after any payment rows, and they make feeLayout visible
            // again even if payment_info was empty.
            if (CommonUtils.isNotNull(getBean().poli_info.deduct_info) && getBean().poli_info.deduct_info.size() > 0) {
                feeLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < getBean().poli_info.deduct_info.size(); i++) {
                    ReservationBean.RefundCase refundCase = getBean().poli_info.deduct_info.get(i);
                    addReceiptRow(refundCase.getStyle(), refundCase.getKey(), refundCase.getValue(), 0);
                }
            }
            updateButtons();
        }
    }

    @Override
    protected void onDataEvent(int eventType, Object data) {
    }

    @Override
    protected void onApiResult(ApiManager requestApi, int what, boolean isSucc, Object result, Exception error) {

    }

    @Override
    protected String getFragmentTag() {
        // Only steps after the first get a tag; step 1 returns null.
        return step > 1 ? ReservationCancelFragment.class.getSimpleName() : null;
    }

    /**
     * Picks a row type in priority order. A title makes a dark heading with a 30dp top gap, a
     * subject makes a tinted heading with a 12dp gap, and anything else makes a dot row with HTML
     * content and a 12dp gap. For example, a guide with only a subject and content becomes type 2
     * and shows just the subject.
     */
    private void addGuide(ReservationDetailBean.Guide guide) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int maginTop = ImageUtils.dpToPx(getContext(), 12);
        int type = 1;

        if (CommonUtils.isNotNull(guide.getTitle())) {
            type = 1;
            maginTop = ImageUtils.dpToPx(getContext(), 30);
        } else if (CommonUtils.isNotNull(guide.getSubject())) {
            type = 2;
            maginTop = ImageUtils.dpToPx(getContext(), 12);
        } else {
            type = 3;
        }

        // The first row added while infoLayout is hidden shows the layout and drops its top
        // margin, so the list starts flush.
        if (infoLayout.getVisibility() != View.VISIBLE) {
            infoLayout.setVisibility(View.VISIBLE);
            maginTop = 0;
        }

        switch (type) {
            case 1: {
                layoutParams.topMargin = maginTop;
                // Headings keep 6dp below them before the next row's own top margin.
                layoutParams.bottomMargin = ImageUtils.dpToPx(getContext(), 6);
                TextView textView = new TextView(getContext());
                textView.setTypeface(Typekit.getInstance().get(Typekit.Style.Medium));

                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_dark_primary));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                textView.setLayoutParams(layoutParams);
                textView.setText(guide.getTitle());
                infoLayout.addView(textView);
                break;
            }
            case 2: {
                layoutParams.topMargin = maginTop;
                TextView textView = new TextView(getContext());
                textView.setTypeface(Typekit.getInstance().get(Typekit.Style.Medium));

                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.ntm56));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                textView.setLayoutParams(layoutParams);
                textView.setText(guide.getSubject());
                infoLayout.addView(textView);
                break;
            }
            case 3: {
                layoutParams.topMargin = maginTop;
                // Inflating against infoLayout without attaching lets the row's XML attributes
                // resolve for the parent; the margins are then replaced by the params set below.
                View child = inflater.inflate(R.layout.list_item_cancelinfo_dot, infoLayout, false);
                TextView textView = (TextView) child.findViewById(R.id.value_);
                // Content may hold HTML markup, so it goes through HtmlUtils.fromHtml rather than
                // setText on the raw string.
                textView.setText(HtmlUtils.fromHtml(guide.getContent()));
                child.setLayoutParams(layoutParams);
                infoLayout.addView(child);
                break;
            }
        }
    }

    private LayoutInflater inflater;

    /**
     * Style 0 uses the total-row layout and any other style uses the plain receipt layout. Label
     * and value are set only when CommonUtils.isNotNull accepts them, so otherwise the layout's
     * own text stays.
     */
    private void addReceiptRow(int style, String label, String value, int paddingBottom) {
        View receiptRow = inflater.inflate((style == 0) ? R.layout.list_item_receipt_total : R.layout.list_item_receipt, feeLayout, false);
        if (CommonUtils.isNotNull(label)) {
            TextView labelView = (TextView) receiptRow.findViewById(R.id.label_);
            labelView.setText(label);
        }

        if (CommonUtils.isNotNull(value)) {
            TextView valueView = (TextView) receiptRow.findViewById(R.id.value_);
            valueView.setText(value);
        }
        // Sets left, top and right padding to 0 as well, so the row keeps only the given bottom
        // padding.
        receiptRow.setPadding(0, 0, 0, paddingBottom);
        feeLayout.addView(receiptRow);

    }

    /**
     * Builds one refund-info row by style: 0 is a total row, 1 a label and value row, 2 the same
     * with the value struck through, 3 a dot row with the value only, and 4 a bold
     * secondary-colour text. Any other style leaves refundInfo null.
     */
    private View createRefundView(ReservationBean.RefundCase refundCase) {
        View refundInfo = null;

        switch (refundCase.getStyle()) {
            case 0: {
                refundInfo = inflater.inflate(R.layout.list_item_receipt_total, paragraphLayout, false);
                if (CommonUtils.isNotNull(refundCase.getKey())) {
                    TextView labelView = (TextView) refundInfo.findViewById(R.id.label_);
                    labelView.setText(refundCase.getKey());
                }

                if (CommonUtils.isNotNull(refundCase.getValue())) {
                    TextView valueView = (TextView) refundInfo.findViewById(R.id.value_);
                    valueView.setText(refundCase.getValue());
                }
                break;
            }
            case 1: {
                refundInfo = inflater.inflate(R.layout.list_item_refundcase, paragraphLayout, false);
                if (CommonUtils.isNotNull(refundCase.getKey())) {
                    TextView labelView = (TextView) refundInfo.findViewById(R.id.label_);
                    labelView.setText(refundCase.getKey());
                }

                if (CommonUtils.isNotNull(refundCase.getValue())) {
                    TextView valueView = (TextView) refundInfo.findViewById(R.id.value_);
                    valueView.setText(refundCase.getValue());
                }
                break;
            }
            case 2: {
                refundInfo = inflater.inflate(R.layout.list_item_refundcase, paragraphLayout, false);
                if (CommonUtils.isNotNull(refundCase.getKey())) {
                    TextView labelView = (TextView) refundInfo.findViewById(R.id.label_);
                    labelView.setText(refundCase.getKey());
                }

                if (CommonUtils.isNotNull(refundCase.getValue())) {
                    TextView valueView = (TextView) refundInfo.findViewById(R.id.value_);
                    // setPaintFlags replaces every existing flag, so anti-aliasing is passed again
                    // along with strike-through.
                    valueView.setPaintFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                    valueView.setText(refundCase.getValue());
                }
                break;
            }
            case 3: {
                refundInfo = inflater.inflate(R.layout.list_item_refundcase_dot, paragraphLayout, false);
                if (CommonUtils.isNotNull(refundCase.getValue())) {
                    TextView valueView = (TextView) refundInfo.findViewById(R.id.value_);
                    valueView.setText(refundCase.getValue());
                }
                break;
            }
            case 4: {
                // Built in code rather than inflated, so it has no layout params until
                // showRefundInfo adds it to paragraphLayout.
                refundInfo = new TextView(getContext());
                ((TextView) refundInfo).setTypeface(Typekit.getInstance().get(Typekit.Style.Bold));
                ((TextView) refundInfo).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                ((TextView) refundInfo).setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_dark_secondary));
                if (CommonUtils.isNotNull(refundCase.getValue()))
                    ((TextView) refundInfo).setText(refundCase.getValue());
                break;
            }
        }

        return refundInfo;
    }

    /**
     * Builds the refund block for any status other than NEXT, including null, when refund_info has
     * entries. It shows the total, a heading, and one createRefundView row per entry.
     */
    private void showRefundInfo(CancelStatus cancelStatus){
        if (cancelStatus != CancelStatus.NEXT && CommonUtils.isNotNull(getBean().poli_info.refund_info) && getBean().poli_info.refund_info.size() > 0) {
            totalLayout.setVisibility(View.VISIBLE);
            totalText.setText(getBean().poli_info.total);
            paragraphLayout.removeAllViews();
            paragraphLayout.setVisibility(View.VISIBLE);

            TextView refundInfoLabel = new TextView(getContext());
            refundInfoLabel.setTypeface(Typekit.getInstance().get(Typekit.Style.Medium));
            refundInfoLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            refundInfoLabel.setText(R.string.reservation_refund_info);
            refundInfoLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.ntm80));
            // The heading is added first because LinearLayout assigns its layout params in
            // addView, and the 3dp bottom margin below casts those params.
            paragraphLayout.addView(refundInfoLabel);

            ((LinearLayout.LayoutParams) refundInfoLabel.getLayoutParams()).bottomMargin = ImageUtils.dpToPx(getContext(), 3);

            // Each row gets an 8dp top gap, or 20dp when its style differs from the previous one
            // and is 3 or 4. prevStyle starts at 0, so a first row of style 3 also gets 20dp.
            int maginTop = ImageUtils.dpToPx(getContext(), 8);
            int prevStyle = 0;
            boolean isSameStyle = false;
            for (int i = 0; i < getBean().poli_info.refund_info.size(); i++) {
                // For example, styles 1, 3, 3, 4 give gaps of 8, 20, 8 and 20dp.
                isSameStyle = (prevStyle == getBean().poli_info.refund_info.get(i).getStyle());
                // larger gap when the style switches to a dot or bold row
                isSameStyle = (!isSameStyle && (getBean().poli_info.refund_info.get(i).getStyle() == 3 || getBean().poli_info.refund_info.get(i).getStyle() == 4));
                if (isSameStyle) {
                    maginTop = ImageUtils.dpToPx(getContext(), 20);
                }
                View child = createRefundView(getBean().poli_info.refund_info.get(i));
                paragraphLayout.addView(child);
                ((LinearLayout.LayoutParams) child.getLayoutParams()).topMargin = maginTop;

                prevStyle = getBean().poli_info.refund_info.get(i).getStyle();
                // Reset so the 20dp gap applies only to the row that switched style.
                maginTop = ImageUtils.dpToPx(getContext(), 8);
            }

        } else {
            // NEXT, or no refund entries, hides both the block and the total.
            paragraphLayout.setVisibility(View.GONE);
            totalLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Maps state to a status. If step equals poli_info.depth and the service centre must be
     * called, the status is CALL. On step 1 it is NEXT when depth is 2; otherwise, for a
     * cancellable reservation in dop_state 2 or 6, it is DELAY when refund is 2 and CANCEL when it
     * is not. Later steps get CANCEL when cancellable and CALL when not.
     */
    private void updateButtons() {
        CancelStatus cancelStatus = null;

        if (step == getBean().poli_info.depth && getBean().poli_info.isCallServiceCenter()) {
            cancelStatus = CancelStatus.CALL;
        } else if (step == 1) {
            if (getBean().poli_info.depth == 2) {
                cancelStatus = CancelStatus.NEXT;
            } else if (getBean().poli_info.isReservationCancel()) {
                // A cancellable reservation in any other dop_state leaves the status null, so the
                // buttons are hidden but refund info is still shown.
                if (getBean().reserve_info.getDop_state() == 2 || getBean().reserve_info.getDop_state() == 6) {
                    if (getBean().reserve_info.getRefund() == 2)
                        cancelStatus = CancelStatus.DELAY;
                    else
                        cancelStatus = CancelStatus.CANCEL;
                }
            } else {
                // Step 1 and not cancellable: returns before touching refund info or buttons, so
                // the visibilities set earlier in render remain.
                return;
            }
        } else {
            if (getBean().poli_info.isReservationCancel()) {
                cancelStatus = CancelStatus.CANCEL;
            } else {
                cancelStatus = CancelStatus.CALL;
            }
        }

        // Runs before the button setup; a null status still shows refund info because only NEXT
        // suppresses it.
        showRefundInfo(cancelStatus);
        // The bar is shown only when some status was chosen.
        buttonLayout.setVisibility(CommonUtils.isNotNull(cancelStatus) ? View.VISIBLE : View.GONE);
        Logger2.d("status:" + cancelStatus);
        // NEXT uses the right button and asks the host to move on, passing 2 with the action.
        if (cancelStatus == CancelStatus.NEXT) {
            findView(R.id.left_).setVisibility(View.GONE);
            TextView rightButton = (TextView) findView(R.id.right_);
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(cancelStatus.label);
            rightButton.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (mCallBack != null) {
                        mCallBack.onItemClick(EXTRA_ACTION_NEXT, 2);
                    }
                }
            });
        } else if (cancelStatus == CancelStatus.CANCEL) {
            findView(R.id.left_).setVisibility(View.GONE);
            TextView rightButton = (TextView) findView(R.id.right_);
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(cancelStatus.label);
            rightButton.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    showCancelDialog(CancelStatus.CANCEL);
                }
            });
        } else if (cancelStatus == CancelStatus.DELAY) {
            findView(R.id.left_).setVisibility(View.GONE);
            TextView rightButton = (TextView) findView(R.id.right_);
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(cancelStatus.label);
            rightButton.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    showCancelDialog(CancelStatus.DELAY);
                }
            });
        } else if (cancelStatus == CancelStatus.CALL) {
            findView(R.id.right_).setVisibility(View.GONE);
            TextView leftButton = (TextView) findView(R.id.left_);
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(cancelStatus.label);
            leftButton.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (mCallBack != null)
                        mCallBack.onItemClick(EXTRA_ACTION_CALL, 2);
                }
            });
        }
    }

    /**
     * 예약 취소 확인 다이얼로그
     */
    private void showCancelDialog(CancelStatus cancelStatus) {
        // The status changes only the wording: CANCEL gets the cancel text and any other status
        // gets the delay text. Either way the positive button sends EXTRA_ACTION_SEND with 2, and
        // the negative button has no callback of its own.
        new MaterialDialog.Builder(getContext()).typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular)).
                content(cancelStatus == CancelStatus.CANCEL ? R.string.reservation_cancel_description : R.string.reservation_dealy_description).
                contentColorRes(R.color.color_text_dark_primary)
                .positiveText(cancelStatus == CancelStatus.CANCEL ? R.string.reservation_cancel : R.string.reservation_cancel_delay)
                .positiveColorRes(R.color.color_text_button_teal)
                .negativeText(R.string.no_)
                .negativeColorRes(R.color.color_text_dark_secondary)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if (mCallBack != null)
                            mCallBack.onItemClick(EXTRA_ACTION_SEND, 2);
                    }
                })
                .show();
    }

    @Override
    public void onClick(View view) {
        // Back reports the current step rather than a fixed number and returns without passing the
        // click to the base class.
        if (view.getId() == R.id.back_) {
            if (mCallBack != null) {
                mCallBack.onItemClick(EXTRA_ACTION_BACK, step);
            }
            return;
        }
        // Any other view id is left to BaseFragment.
        super.onClick(view);
    }

    @Override
    protected void setupViews() {
        titleContainer = (ViewGroup) findView(R.id.title_container);
        // buttonLayout must be assigned here before render runs, because updateButtons and the
        // step-1 guide loop both change its visibility.
        buttonLayout = (ViewGroup) findView(R.id.button_layout);

        findView(R.id.back_).setOnClickListener(mOnClickListener);

        TextView titleView = (TextView) findView(R.id.title_);
        titleView.setText(titleRes);

    }

    /**
     * Outcome chosen by updateButtons; each constant carries the string resource used as its
     * button text.
     */
    private enum CancelStatus {
        NEXT(R.string.reservation_cancel_next),
        CANCEL(R.string.reservation_cancel),
        DELAY(R.string.reservation_cancel_delay),
        CALL(R.string.reservation_cancel_call);

        /**
         * String resource id set on the right or left button.
         */
        int label;

        CancelStatus(int label) {
            this.label = label;
        }
    }

}
