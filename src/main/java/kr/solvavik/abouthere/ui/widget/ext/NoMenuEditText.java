/*
 * An EditText that blocks clipboard and text-selection menus. Each of its three constructors calls
 * disableContextMenu, which empties the context menu, refuses the selection action mode and turns
 * off long click. Two overrides close the remaining routes: suggestions are reported as disabled,
 * and paste commands are refused before they reach the default handling.
 */
package kr.solvavik.abouthere.ui.widget.ext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class NoMenuEditText extends AppCompatEditText {

    public final Context context;

    public NoMenuEditText(Context context) {
        super(context);
        this.context = context;
        // Every constructor ends here, so a view built in code or inflated from XML gets the same
        // restrictions.
        disableContextMenu();
    }

    public NoMenuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        disableContextMenu();
    }

    public NoMenuEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        disableContextMenu();
    }

    /**
     * 복사/붙여넣기 메뉴 제거
     */
    private void disableContextMenu() {
        setOnCreateContextMenuListener(new OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                // Any items that the framework or other listeners added are dropped, so the
                // context menu has nothing to show.
                menu.clear();
            }
        });
        // The interceptor returns false from onCreateActionMode, and a false return cancels the
        // action mode, so selecting text shows no cut, copy or paste bar.
        setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
        setLongClickable(false);
    }

    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Returning false marks the command as unhandled, so nothing from the clipboard is
        // inserted; all other ids, such as copy or select all, still go to the default handling.
        if (id == android.R.id.paste) {
            return false;
        }
        if (id == android.R.id.pasteAsPlainText) {
            return false;
        }
        return super.onTextContextMenuItem(id);
    }



    public class ActionModeCallbackInterceptor implements ActionMode.Callback {
        public final String tag = NoMenuEditText.class.getSimpleName();

        public ActionModeCallbackInterceptor() {
            super();
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {

        }
    }
}
