package kr.solvavik.abouthere.viewholder;

import android.view.View;
import android.widget.TextView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.CouponBean;

/**
 * The card of one free coupon: the place it is used at and the place's address.
 */
public class CouponViewHolder {

    public final View itemView;

    private final TextView nameText;

    private final TextView addressText;

    public CouponViewHolder(View itemView) {
        this.itemView = itemView;
        nameText = itemView.findViewById(R.id.coupon_name_);
        addressText = itemView.findViewById(R.id.coupon_address_);
    }

    /**
     * Shows the coupon; selected marks the card as chosen, position is kept as its tag.
     */
    public void onBind(CouponBean coupon, boolean selected, int position) {
        itemView.setSelected(selected);
        itemView.setTag(position);
        if (coupon == null) return;
        nameText.setText(coupon.getAname());
        addressText.setText(coupon.getAddress());
    }
}
