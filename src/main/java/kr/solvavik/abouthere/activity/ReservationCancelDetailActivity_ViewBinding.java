/*
 * Links the five toolbar and scroll views of ReservationCancelDetailActivity to its fields from a
 * view tree, and nulls them again on unbind. Each lookup requires the view to exist with the
 * expected type, and names the field in the failure message.
 */
package kr.solvavik.abouthere.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ReservationCancelDetailActivity_ViewBinding implements Unbinder
{
    private ReservationCancelDetailActivity target;

    public ReservationCancelDetailActivity_ViewBinding(ReservationCancelDetailActivity target)
    {
        // Binding against the decor view searches the whole window, so the content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ReservationCancelDetailActivity_ViewBinding(ReservationCancelDetailActivity target, View source)
    {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
        target.optionText = Utils.findRequiredViewAsType(source, R.id.option_text_, "field 'optionText'", TextView.class);
        target.titleDivider = Utils.findRequiredView(source, R.id.title_divider_, "field 'titleDivider'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_, "field 'scrollView'", NestedScrollView.class);

    }

    @Override
    public void unbind()
    {
        ReservationCancelDetailActivity target = this.target;
        // Unbinding twice throws, because the first call drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.back = null;
        target.title = null;
        target.optionText = null;
        target.titleDivider = null;
        target.scrollView = null;
    }
}
