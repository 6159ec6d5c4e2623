package kr.solvavik.abouthere.widget;

import android.view.KeyEvent;
import android.view.View;

/**
 * An input cell of the older screens (missing; written from its implementation, EditLayout, and its
 * callers): a labelled text field with a message row under it. Its own clicks (the field, the delete
 * button, the option text) go to onClick.
 */
public interface InputLayout extends View.OnClickListener {

    /** The field's text as it changes, and its focus. */
    interface EditListener {
        void onTextChanged(String text, int start, int before, int count);

        void onFocusChange(View v, boolean hasFocus);
    }

    /** The keyboard's action key (EditorInfo.IME_ACTION_*) pressed in the field. */
    interface EditActionListener {
        void onEditorAction(int actionId, KeyEvent event);
    }

    void setOnEditorActionListener(EditActionListener editorActionListener);

    void setEditListener(EditListener listener);

    void setEnabled(boolean enabled);

    void setInputType(int inputType);

    int getInputType();

    void setMaxLine(int maxLine);

    void setMaxLength(int maxLength);

    void setHintText(String hint);

    void setLabelText(String text);

    String getHintText();

    String getLabelText();

    void showMassage(boolean visible, String msg);

    void showMassage(boolean visible, String msg, int textColor);

    void showMassage(boolean visible, int resId, int textColor);

    void showMassage(boolean visible, int resId);

    void setCheck(boolean isChecked);

    void setOptionText(int resId);

    String getText();

    void setText(String text);

    void setSelection(int index);

    int length();

    void setOnClickListener(View.OnClickListener l);

    /** The listener of the cell's own views (the option text, the timer's resend). */
    void setonViewClickListener(View.OnClickListener l);

    void setVisibility(int visibility);

    boolean isShowMessage();

    /** Moves the focus to the field, or past it to the anchor when one is given. */
    boolean setFocus(View anchor);

    void clearFocus();
}
