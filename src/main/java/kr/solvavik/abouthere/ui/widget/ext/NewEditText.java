package kr.solvavik.abouthere.ui.widget.ext;

import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

/**
 * @file NewEditText.java
 * @brief New EditText Interface
 */
public interface NewEditText extends View.OnClickListener {

        /** EditText Listener */
        interface OnEditListener{
                /**
                 * isBack and isDelete are passed as ints, not booleans; their values are defined
                 * by the implementing view.
                 */
                void onTextChanged(String text, final int cursorPosition, int isBack, int isDelete);
                void onFocusChange(View view, boolean isFocus);
        }

        /** EditorAction Listener */
        interface OnEditorActionListener {
                boolean onEditorAction(int actionId, KeyEvent event);
        }

        /** Delete Listener */
        interface OnDeleteListener{
                void onDeleted(EditText v);
        }

        /** Timer Listener */
        interface OnTimerListener{
                /**
                 * Called on each timer tick with the value in mss; onFinish reports whether the
                 * timer ended successfully.
                 */
                void onTimer(long mss);
                void onFinish(boolean isSuccess);
        }

        /**
         * Set Edit Listener
         * @param onEditListener : OnEditListener
         */
        void setEditListener(final OnEditListener onEditListener);

        void setOnDeleteListener(OnDeleteListener onDeleteListener);

        void setOnTimerListener(OnTimerListener onTimerListener);

        /**
         * Set Check
         * @param isShow : boolean
         */
        void setCheck(boolean isShow);

        /**
         * setSelection
         * @param start : int
         */
        void setSelection(final int start);

        /**
         * set View Click
         * @param onClickListener : OnClickListener
         */
        void setonViewClickListener(View.OnClickListener onClickListener);

        /**
         * Declared separately from setonViewClickListener so implementations can tell a click on
         * the whole view from the View.OnClickListener this interface extends.
         */
        void setOnClickListener(View.OnClickListener onClickListener);

        /**
         * clear Focus
         */
        void clearFocus();

        /**
         * set Focus
         * @param view : View
         */
        void setFocus(View view);

        /**
         * Set Editor Action Listener
         * @param onEditorActionListener : OnEditorActionListener
         */
        void setOnEditorActionListener(OnEditorActionListener onEditorActionListener);

        /**
         * Set Option Text
         * @param resId : resource res id
         */
        void setOptionText(int resId);

        /**
         * Set Text
         * @param lines : lines
         */
        void setText(final String lines);

        /**
         * Get Text
         * @return : Text
         */
        String getText();

        /**
         * Get Label Text
         * @return : Text
         */
        String getLabelText();

        /**
         * Get Hint Text
         * @return : Text
         */
        String getHintText();

        /**
         * Get Input Type
         * @return : Input Type
         */
        int getInputType();

        /**
         * Set Input Type
         * @param inputType : Input Type
         */
        void setInputType(int inputType);

        /**
         * Get Text length
         * @return : Text Length
         */
        int length();

        /**
         * Set Filter
         * @param inFilter : input Filter
         */
        void setFilters(InputFilter[] inFilter);

        /**
         * Set  Last Selection
         */
        void setLastSelection();

        /**
         * Set Hint Text
         * @param text : Text
         */
        void setHintText(final String text);

        /**
         * Set Label Text
         * @param text : Text
         */
        void setLabelText(final String text);

        /**
         * show Message
         * @param on : boolean
         * @param messageId : message id
         * @param colorId : color id
         */
        void showMassage(boolean on, int messageId, int colorId);

        /**
         * show Message
         * @param on : boolean
         * @param messageId : message id
         */
        void showMassage(boolean on, int messageId);

        /**
         * show Message
         * @param on : boolean
         * @param message : message
         */
        void showMassage(boolean on, String message);
        /**
         * show Message
         * @param on : boolean
         * @param message : message
         */
        void showMassage(boolean on, String message, int colorId);

        /**
         * is Show Message
         * @return : boolean
         */
        boolean isShowMessage();

        /**
         * Check View Visibility
         * @param isVisible : is Visible
         */
        void setVisibility(int isVisible);

        /**
         * Set Max Line
         * @param line : line
         */
        void setMaxLine(int line);

        /**
         * Set Max Length
         * @param maxLength : max Length
         */
        void setMaxLength(int maxLength);
}
