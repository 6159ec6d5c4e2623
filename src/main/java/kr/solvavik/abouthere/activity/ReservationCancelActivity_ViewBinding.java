/*
 * Connects the back and title views of ReservationCancelActivity to its fields by looking them up
 * in a view tree, and clears them again on unbind.
 */
package kr.solvavik.abouthere.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;

public class ReservationCancelActivity_ViewBinding implements Unbinder
{
    private ReservationCancelActivity target;

    public ReservationCancelActivity_ViewBinding(ReservationCancelActivity target)
    {
        // Without an explicit root view, the lookup searches the activity's whole window decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public ReservationCancelActivity_ViewBinding(ReservationCancelActivity target, View source)
    {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back_, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_, "field 'title'", TextView.class);
    }

    @Override
    public void unbind()
    {
        ReservationCancelActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.back = null;
        target.title = null;
    }
}
