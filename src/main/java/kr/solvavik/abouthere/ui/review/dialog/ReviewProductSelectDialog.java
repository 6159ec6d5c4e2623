/*
 * Shows a dialog that lists payments, preselects the first one and reports the chosen one to a
 * listener when OK is pressed. onCreate inflates the layout, builds the inner adapter and sets the
 * default selection before giving the list to the adapter. It then wires cancel to dismiss and OK
 * to notify the listener and dismiss. Selection lives in selectedPayment, which the dialog and
 * adapter share. A row click calls onItemClick, which updates the selection, enables OK and
 * rebinds every row so the check mark and highlight move.
 */
package kr.solvavik.abouthere.ui.review.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.solvavik.abouthere.common.ui.extension.ViewExKt;
import kr.solvavik.abouthere.common.ui.lottie.RadioButtonLottieView;
import kr.solvavik.abouthere.common.ui.recycler.BaseRecyclerViewAdapter;
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter;
import kr.solvavik.abouthere.ticket.model.response.TicketMembersPaymentsProduct.Payment;

public class ReviewProductSelectDialog extends Dialog implements DataBindingRecyclerAdapter.OnItemClickListener<Payment> {

    /**
     * Raw list; elements are cast to Payment where read, in selectDefaultPayment and
     * onBindViewHolder.
     */
    public final List payments;

    public BaseRecyclerViewAdapter adapter;

    public OnSelectedListener selectedListener;

    /**
     * Stays null when the list is empty, and OK then reports null to the listener.
     */
    public Payment selectedPayment;

    /**
     * Assigned in onCreate; onItemClick relies on it being set, so rows must not be clicked before
     * the dialog is created.
     */
    public TextView okButton;

    public ReviewProductSelectDialog(Context context, List<Payment> payments) {
        super(context, kr.solvavik.abouthere.common.ui.R.style.GlobalDialogTheme);
        this.payments = payments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(kr.solvavik.abouthere.R.layout.dialog_review_product_select);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);

        ((TextView) findViewById(kr.solvavik.abouthere.R.id.tv_content)).setText(kr.solvavik.abouthere.common.ui.R.string.extrm_review_product_select_content);

        RecyclerView recyclerView = findViewById(kr.solvavik.abouthere.R.id.rv_room);
        adapter = new ReviewProductAdapter();
        recyclerView.setAdapter(adapter);

        // Selection is set before setData so the first bind already shows the first row as
        // checked.
        selectDefaultPayment();
        adapter.setData(payments);

        ViewExKt.setOnIntervalClickListener(findViewById(kr.solvavik.abouthere.R.id.tv_cancel), view -> {
            dismiss();
            return null;
        });
        okButton = findViewById(kr.solvavik.abouthere.R.id.tv_ok);
        ViewExKt.setOnIntervalClickListener(okButton, view -> {
            // The listener is optional; without one, OK only dismisses.
            if(selectedListener != null) {
                selectedListener.onSelectedItem(selectedPayment);
            }
            dismiss();
            return null;
        });
    }

    public final void selectDefaultPayment() {

        // Any exception, for example from a null list, is printed and leaves the selection
        // unchanged.
        try {
            if(payments.isEmpty()) {
                return;
            }
            selectedPayment = (Payment) payments.get(0);

        }catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onItemClick(int position, Payment payment) {
        selectedPayment = payment;
        okButton.setEnabled(true);
        // A full refresh is used because two rows change at once, the old and the new selection.
        adapter.notifyDataSetChanged();
    }

    public void setOnSelectedListener(OnSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public interface OnSelectedListener {
        void onSelectedItem(Payment payment);
    }

    public class ReviewProductAdapter extends BaseRecyclerViewAdapter<Payment, ReviewProductAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(ReviewProductSelectDialog.this.getContext())
                    .inflate( kr.solvavik.abouthere.R.layout.list_item_review_product_select, parent, false));
        }

        @Override
        public void onBindViewHolder(ReviewProductAdapter.ViewHolder holder, int position) {
            Payment payment = (Payment) getItemList().get(position);
            holder.nameText.setText(payment.getProductName());
            holder.optionText.setText(String.valueOf(payment.getOrderNumber()));

            // Reference comparison: a distinct Payment object with equal contents is not shown as
            // checked.
            boolean isChecked = selectedPayment == payment;
            holder.checkView.setChecked(isChecked);
            if(isChecked) {
                holder.nameText.setTextColor(ContextCompat.getColor(ReviewProductSelectDialog.this.getContext(), kr.solvavik.abouthere.common.ui.R.color.b500));
            } else {
                holder.nameText.setTextColor(ContextCompat.getColor(ReviewProductSelectDialog.this.getContext(),kr.solvavik.abouthere.common.ui.R.color.color_text_dark_primary));
            }

            // Width and height are reset on every bind so each row fills the list width whatever
            // the inflated params were.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The click listener is replaced on every bind, capturing this bind's position and
            // payment, so a recycled view reports its current row.
            ViewExKt.setOnIntervalClickListener(holder.itemView, view -> {
                ReviewProductSelectDialog.this.onItemClick(position, payment);
                return null;
            });

            holder.container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView nameText;
            public TextView optionText;

            public ViewGroup container;
            public RadioButtonLottieView checkView;


            public ViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(kr.solvavik.abouthere.R.id.tv_name);
                optionText = itemView.findViewById(kr.solvavik.abouthere.R.id.tv_option);
                container = itemView.findViewById(kr.solvavik.abouthere.R.id.ll_container);
                checkView = itemView.findViewById(kr.solvavik.abouthere.R.id.cv_check);
                // Forced visible because this row always shows the order number in optionText.
                optionText.setVisibility(View.VISIBLE);

            }
        }
    }
}
