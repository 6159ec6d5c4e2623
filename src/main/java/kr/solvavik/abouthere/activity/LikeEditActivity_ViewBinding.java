/*
 * Finds the eight views LikeEditActivity uses by id in a view tree and stores each in its field,
 * cast to the expected type. unbind sets all eight fields back to null. The field name string
 * passed with each lookup lets the library describe a view that is missing or of the wrong type.
 */
package kr.solvavik.abouthere.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.widget.SendBar;

public class LikeEditActivity_ViewBinding implements Unbinder
{
    private LikeEditActivity target;

    public LikeEditActivity_ViewBinding( LikeEditActivity target ) {
        // The one-argument form binds against the activity's window decor view.
        this( target, target.getWindow().getDecorView() );
    }

    public LikeEditActivity_ViewBinding( LikeEditActivity target, View source ) {
        this.target = target;

        // findRequiredViewAsType fails if a view with this id is absent or of another type, so the
        // layout must hold all eight ids before binding.
        target.mRecyclerView = Utils.findRequiredViewAsType( source, R.id.recycler_view_, "field 'mRecyclerView'", RecyclerView.class );
        target.mTitle = Utils.findRequiredViewAsType( source, R.id.title_, "field 'mTitle'", TextView.class );
        target.mBack = Utils.findRequiredViewAsType( source, R.id.back_, "field 'mBack'", ImageView.class );
        target.mOptionText = Utils.findRequiredViewAsType( source, R.id.option_text_, "field 'mOptionText'", TextView.class );
        target.mCheckAllCountText = Utils.findRequiredViewAsType( source, R.id.like_check_all_count_text, "field 'mCheckAllCountText'", TextView.class );
        target.mSelectAll = Utils.findRequiredViewAsType( source, R.id.select_all, "field 'mSelectAll'", LinearLayout.class );
        target.mSelectAllCkb = Utils.findRequiredViewAsType( source, R.id.check_all_, "field 'mSelectAllCkb'", CheckBox.class );
        target.sendBar = Utils.findRequiredViewAsType( source, R.id.send_bar_, "field 'sendBar'", SendBar.class );
    }

    @Override
    public void unbind() {
        LikeEditActivity target = this.target;
        // Unbinding twice throws, because the first call cleared the target reference.
        if ( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.mRecyclerView = null;
        target.mTitle = null;
        target.mBack = null;
        target.mOptionText = null;
        target.mCheckAllCountText = null;
        target.mSelectAll = null;
        target.mSelectAllCkb = null;
        target.sendBar = null;
    }
}
