/*
 * Round plus-or-minus stepper button. It inflates a cell layout into itself, reads the icon kind
 * and the background and disabled-tint resources from XML attributes, and redraws on every enabled
 * change. Both init() and setEnabled() end in updateView(). updateView() picks the icon from
 * isPlus and the background and alpha from isEnabled(), then sizes the icon at 18 on each side.
 * When no attributes are given, the resource fields keep their declared defaults.
 */
package kr.solvavik.abouthere.ticket.presentation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import kr.solvavik.abouthere.common.ui.R;
import kr.solvavik.abouthere.common.ui.extension.ImageViewExKt;
import kr.solvavik.abouthere.common.ui.extension.IntExKt;
import kr.solvavik.abouthere.common.ui.util.ImageUtil;

public class ExtrmPlusMinusButtonView extends FrameLayout {
    /**
     * True shows the add icon and false the remove icon. It is read only from XML, so a later
     * change shows only after the next updateView().
     */
    public boolean isPlus = false;
    public final boolean isLocked = false;
    public final int enabledIconColor = R.color.color_action_dark_primary;

    public FrameLayout parentView;
    public AppCompatImageView iconImage;
    /**
     * Drawable resource IDs for the oval background in each state; XML may replace either with any
     * resource ID.
     */
    public int enabledBackgroundRes = R.drawable.shp_oval_nds92;
    public int disabledBackgroundRes = R.drawable.shp_oval_nds98;
    /**
     * Color resource ID used for the icon tint while disabled.
     */
    public int disabledIconColor = R.color.nd100;


    public ExtrmPlusMinusButtonView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public ExtrmPlusMinusButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExtrmPlusMinusButtonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot true adds the inflated layout as a child of this FrameLayout, so the
        // findViewById calls after it can find its views; they must come after this line.
        inflater.inflate(R.layout.cell_added_action, this, true);
        parentView = findViewById(R.id.parent);
        iconImage = findViewById(R.id.icon_img);

        if (attrs != null) {
            // Attributes come from the GCStepperButtonView styleable, and each getter falls back
            // to the same default the field starts with.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GCStepperButtonView);
            isPlus = a.getBoolean(R.styleable.GCStepperButtonView_isPlus, false);
            enabledBackgroundRes = a.getResourceId(R.styleable.GCStepperButtonView_enableBackgroundColor, R.drawable.shp_oval_nds92);
            disabledBackgroundRes = a.getResourceId(R.styleable.GCStepperButtonView_disableBackgroundColor, R.drawable.shp_oval_nds98);
            disabledIconColor = a.getResourceId(R.styleable.GCStepperButtonView_disableTextColor, R.color.nd100);
            // The values are already copied into fields, so the TypedArray can go back to the
            // framework here.
            a.recycle();
        }

        // Draws the initial state; a newly built view is enabled, so the enabled background and
        // full alpha apply.
        updateView();
    }

    public final void updateView() {
        // Several icon setters run one after another and the last one wins: the final tint is
        // enabledIconColor when enabled and disabledIconColor when disabled, while the alpha of 255 or 40 set
        // in the branch still applies.
        int resId = isPlus ? R.drawable.ic_add : R.drawable.ic_remove;

        if(isEnabled()) {
            parentView.setBackgroundResource(enabledBackgroundRes);
            ImageViewExKt.setVectorImage(iconImage, resId, enabledIconColor);
            iconImage.setImageAlpha(255);
        } else {
            parentView.setBackgroundResource(disabledBackgroundRes);
            ImageViewExKt.setVectorImage(iconImage, resId, disabledIconColor);
            iconImage.setImageAlpha(40);
        }
        ImageUtil.INSTANCE.setVectorImage(getContext(), iconImage, resId, R.color.nd56);

        ViewGroup.LayoutParams params = iconImage.getLayoutParams();
        // Both sides get the same IntExKt.toDp(18) value, so the icon stays square whatever size
        // the inflated layout gave it.
        params.width = IntExKt.toDp(18);
        params.height = IntExKt.toDp(18);

        // Setting the edited params back makes the view lay out again; changing the fields alone
        // does not request a new layout.
        iconImage.setLayoutParams(params);
        ImageUtil.INSTANCE.setVectorImage(getContext(), iconImage, isPlus ? R.drawable.ic_add : R.drawable.ic_remove, isEnabled() ? enabledIconColor : disabledIconColor);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Super runs first so that isEnabled() inside updateView() already returns the new value.
        super.setEnabled(enabled);
        updateView();
    }
}
