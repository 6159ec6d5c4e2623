/*
 * Input field widget that combines an EditText with a floating label, a delete button, a check
 * mark, an option text, a bottom option text, a divider and a message row, all inflated from one
 * layout and bound by ButterKnife. In initView, styled attributes choose a Mode, and the mode
 * decides which side views are shown and which of them route taps to onClick, which then forwards
 * them to the caller's listeners. Once setEditListener is called, text and focus changes drive the
 * label and the delete button through setLabelVisibility. In time mode, setFocus starts a
 * countdown shown in the option text; when it ends, the field is disabled and a message is shown.
 */
package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.TextViewCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.report.aws.AwsReporter;
import kr.solvavik.abouthere.report.aws.log.builder.AwsEventBuilder;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.typekit.Typekit;

import org.apache.http.util.TextUtils;

public class EditLayout extends FrameLayout implements InputLayout {

    /**
     * Shared zero-length array that setMaxLength installs to remove every input filter, including
     * any earlier length limit.
     */
    private static final InputFilter[] EMPTY_FILTERS = new InputFilter[0];

    @BindView(R.id.label_)
    TextView label;
    @BindView(R.id.edit_)
    EditText edit;
    @BindView(R.id.delete_)
    View delete;
    @BindView(R.id.check_)
    View check;
    @BindView(R.id.option_text_)
    TextView optionText;
    @BindView(R.id.divider_)
    View divider;
    @BindView(R.id.massage_layout_)
    View massageLayout;
    @BindView(R.id.massage_icon_)
    ImageView massageIcon;
    @BindView(R.id.massage_)
    TextView massage;
    @BindView(R.id.bottom_option_text_)
    TextView bottomOptionText;
    /**
     * Caller's listener for taps on the delete button, the option texts and the field (unless
     * viewClickListener takes the field tap). When the keyboard reports the done action, it is
     * also called with the EditText as the source.
     */
    private View.OnClickListener clickListener;
    /**
     * Separate listener for taps on the text field. When it is set, it receives this layout as the
     * source and clickListener does not see that tap. Only normal mode registers the field's taps
     * with onClick.
     */
    private View.OnClickListener viewClickListener;

    /**
     * When true, the label stays visible and setLabelVisibility returns at once.
     */
    private boolean labelAlwaysShown;
    /**
     * Time-mode timer; startCountdown replaces it, and clearInput and detaching cancel it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Countdown length in milliseconds. With 180100, the first tick still has 180 whole seconds
     * left, which is formatted as 03:00.
     */
    private final int timeoutMillis = 180100;
    private Mode mode = Mode.normal;
    /**
     * Hint put back whenever the field loses focus; it stays R.string.empty unless the layout sets
     * one.
     */
    private int hintResId = R.string.empty;
    /**
     * When true, the next setLabelVisibility call applies its value directly with no animation and
     * then clears this flag, so only that first change skips the animation.
     */
    private boolean labelPending = false;
    private EditActionListener editorActionListener;
    /**
     * When true, a hidden message row becomes INVISIBLE and keeps its height; when false, it
     * becomes GONE. The attribute defaults to true, but the field stays false when the view is
     * built without attributes.
     */
    private boolean keepMassageSpace;

    /**
     * Layout variant chosen by an integer attribute; each constant's value equals its ordinal.
     */
    private enum Mode {
        normal(0),
        option(1),
        time(2),
        check(3),
        resend(4);
        private int value;

        Mode(int value) {
            this.value = value;
        }

        public int getMode() {
            return value;
        }

        /**
         * Looks the mode up by array position, which matches value for every constant; integers
         * outside 0 to 4 throw ArrayIndexOutOfBoundsException.
         */
        public static Mode getMode(int mode) {
            return values()[mode];
        }
    }

    public EditLayout(Context context) {
        this(context, null);
    }

    public EditLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * Inflates the layout into this frame, binds the children, then reads styled attributes by raw
     * index into R.styleable.EditLayout. The attributes must be read before the mode branches
     * below, because those branches use mode and keepMassageSpace.
     */
    private void initView(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.cell_edit_text, this, true);
        ButterKnife.bind(this);

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.EditLayout);
            // A missing max-length attribute gives -1, which setMaxLength treats as no limit.
            setMaxLength(ta.getInt(2, -1));
            edit.setImeOptions(ta.getInt(4, EditorInfo.IME_ACTION_DONE));
            edit.setInputType(ta.getInt(3, InputType.TYPE_NULL));
            setMaxLine(ta.getInt(1, 1));
            label.setText(ta.getResourceId(7, R.string.empty));
            massage.setText(ta.getResourceId(10, R.string.empty));
            optionText.setText(ta.getResourceId(13, R.string.empty));
            bottomOptionText.setText(ta.getResourceId(5, R.string.empty));
            labelAlwaysShown = ta.getBoolean(9, false);
            keepMassageSpace = ta.getBoolean(11, true);
            hintResId = ta.getResourceId(0, R.string.empty);
            labelPending = ta.getBoolean(6, false);
            // The stored integer goes straight to Mode.getMode, so it must be between 0 and 4.
            mode = Mode.getMode(ta.getInt(12, Mode.normal.getMode()));
            ta.recycle();
        }

        // Normal mode sends taps on the field to onClick and hides both option texts and the
        // message row.
        if (mode == Mode.normal) {
            edit.setOnClickListener(this);
            optionText.setVisibility(View.GONE);
            bottomOptionText.setVisibility(View.GONE);
            setMessageVisible(false);
        } else if (mode == Mode.time) {
            optionText.setVisibility(View.GONE);
            TextViewCompat.setTextAppearance(optionText, R.style.font_13_m);
            optionText.setTypeface(Typekit.getInstance().get(Typekit.Style.Medium));
            optionText.setEnabled(false);
            bottomOptionText.setVisibility(View.VISIBLE);
            bottomOptionText.setOnClickListener(this);
            setMessageVisible(false);
        } else if (mode == Mode.resend) {
            optionText.setVisibility(View.GONE);
            bottomOptionText.setVisibility(View.VISIBLE);
            bottomOptionText.setOnClickListener(this);
            setMessageVisible(false);
        } else if (mode == Mode.option) {
            massageIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.ntm80), PorterDuff.Mode.SRC_IN);
            optionText.setVisibility(View.VISIBLE);
            bottomOptionText.setVisibility(GONE);
            setMessageVisible(true);
        } else {
            massageIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.ntm80), PorterDuff.Mode.SRC_IN);
            optionText.setVisibility(View.VISIBLE);
            bottomOptionText.setVisibility(GONE);
            setMessageVisible(true);
        }

        // An empty message overrides the branches above: showMassage(false, 0) keeps the text,
        // hides the row and resets the divider, text and icon to their non-highlighted colours.
        if (massage.getText().length() == 0) {
            showMassage(false, 0);
        }

        label.setVisibility(labelAlwaysShown ? VISIBLE : View.INVISIBLE);
        // The label tag mirrors its current state and is read by setLabelVisibility to decide
        // whether an animation is needed. It holds the visibility integer only when the label
        // starts shown, and is null otherwise.
        label.setTag(labelAlwaysShown ? label.getVisibility() : null);
        edit.setHint(hintResId);
        delete.setOnClickListener(this);
        optionText.setOnClickListener(this);
        // The done action also counts as a click for clickListener. Returning false leaves the
        // editor's default handling of the action in place, and every action id, done included, is
        // also passed to editorActionListener.
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                }
                if (editorActionListener != null) {
                    editorActionListener.onEditorAction(actionId, event);
                }
                return false;
            }
        });

    }

    @Override
    public void setOnEditorActionListener(EditActionListener editorActionListener) {
        this.editorActionListener = editorActionListener;
    }

    /**
     * Each call adds another text watcher, so earlier watchers keep running, while the focus
     * listener is replaced. Until this method is called, the label and the delete button do not
     * react to typing or focus.
     */
    @Override
    public void setEditListener(final EditListener listener) {
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text shows the label and the delete button. Empty text hides the delete
                // button, but hides the label only when the field is unfocused, so a focused empty
                // field keeps its label.
                if (s.length() > 0) {
                    setLabelVisibility(View.VISIBLE);
                    delete.setVisibility(View.VISIBLE);
                } else {
                    if (!edit.hasFocus()) {
                        setLabelVisibility(View.INVISIBLE);
                    }
                    delete.setVisibility(View.INVISIBLE);
                }
                if (listener != null) {
                    listener.onTextChanged(s.toString(), start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus, the label is shown, the hint is cleared and the divider is reset to
                // nd32.
                if (hasFocus) {
                    setLabelVisibility(View.VISIBLE);
                    EditText editText = ((EditText) v);
                    editText.setHint("");
                    divider.setBackgroundResource(R.color.nd32);
                    if (editText.getText().length() > 0) {
                        delete.setVisibility(View.VISIBLE);
                    }
                } else {
                    delete.setVisibility(View.INVISIBLE);
                    EditText editText = ((EditText) v);
                    if (editText.getText().length() == 0) {
                        setLabelVisibility(View.INVISIBLE);
                    }
                    editText.setHint(hintResId);
                }
                if (listener != null) {
                    listener.onFocusChange(v, hasFocus);
                }
            }
        });
    }

    /**
     * Only the text field is enabled or disabled; the frame and its other children keep their
     * state.
     */
    @Override
    public void setEnabled(boolean enabled) {
        edit.setEnabled(enabled);
    }

    /**
     * Receives taps from the field (normal mode only), the delete button, the option text and, in
     * time and resend modes, the bottom option text.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_:
                if (viewClickListener != null) {
                    viewClickListener.onClick(this);
                    return;
                }
                break;
            case R.id.delete_:
                AwsReporter.sendYeogiInfoToAws(new AwsEventBuilder(getContext()).addActionClick("edit_delete").build());

                // Clearing the text fires the text watcher, if one was added, which hides the
                // delete button and, when the field is unfocused, the label.
                edit.setText("");

                break;
            default:
                break;
        }

        // Every tap reaches clickListener except a field tap taken by viewClickListener.
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    @Override
    public void setInputType(int inputType) {
        edit.setInputType(inputType);
    }

    @Override
    public int getInputType() {
        return edit.getInputType();
    }

    @Override
    public void setMaxLine(int maxLine) {
        // With one line or fewer, the field scrolls sideways instead of wrapping.
        edit.setHorizontallyScrolling(maxLine <= 1);
        edit.setMaxLines(maxLine);
        invalidate();
    }

    @Override
    public void setMaxLength(int maxLength) {
        // A positive value installs a single LengthFilter and replaces all other filters, so 10
        // caps input at 10 characters; zero or a negative value removes every filter.
        if (maxLength > 0) {
            edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        } else {
            edit.setFilters(EMPTY_FILTERS);
        }
    }

    @Override
    public void setHintText(String hint) {
        edit.setHint(hint);
    }

    @Override
    public void setLabelText(String text) {
        if (CommonUtils.isNotNull(label)) {
            label.setText(text);
        }
    }

    @Override
    public String getHintText() {
        return edit.getHint().toString();
    }

    @Override
    public String getLabelText() {
        if (CommonUtils.isNotNull(label)) {
            return label.getText().toString().trim();
        }
        return "";
    }

    /**
     * Shows or hides the message row; a null or empty msg keeps the current text. When visible,
     * the divider, text and icon use r500 and the field is deselected; when hidden, the divider
     * uses nd32, the text and icon use ntm80, and the field is selected.
     */
    @Override
    public void showMassage(boolean visible, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            massage.setText(msg);
        }
        edit.setSelected(!visible);
        setMessageVisible(visible);
        divider.setBackgroundResource(visible ? R.color.r500 : R.color.nd32);
        massage.setTextColor(visible ? ContextCompat.getColor(getContext(), R.color.r500) : ContextCompat.getColor(getContext(), R.color.ntm80));
        massageIcon.setColorFilter(visible ? ContextCompat.getColor(getContext(), R.color.r500) : ContextCompat.getColor(getContext(), R.color.ntm80), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Same as above, except the text and icon use textColor in both states and the divider is
     * always nd32.
     */
    @Override
    public void showMassage(boolean visible, String msg, int textColor) {
        if (!TextUtils.isEmpty(msg)) {
            massage.setText(msg);
        }
        edit.setSelected(!visible);
        setMessageVisible(visible);
        divider.setBackgroundResource(R.color.nd32);
        massage.setTextColor(textColor);
        massageIcon.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
    }

    /**
     * A resId of 0 or less keeps the current text; the colours follow the same r500/ntm80 rules as
     * showMassage(boolean, String).
     */
    @Override
    public void showMassage(boolean visible, int resId, int textColor) {
        if (resId > 0) {
            massage.setText(resId);
        }
        edit.setSelected(!visible);
        setMessageVisible(visible);
        divider.setBackgroundResource(visible ? R.color.r500 : R.color.nd32);
        massage.setTextColor(visible ? ContextCompat.getColor(getContext(), R.color.r500) : ContextCompat.getColor(getContext(), R.color.ntm80));
        massageIcon.setColorFilter(visible ? ContextCompat.getColor(getContext(), R.color.r500) : ContextCompat.getColor(getContext(), R.color.ntm80), PorterDuff.Mode.SRC_IN);
    }

    /**
     * A resId of 0 or less keeps the current text; initView relies on this with 0.
     */
    @Override
    public void showMassage(boolean visible, int resId) {
        if (resId > 0) {
            massage.setText(resId);
        }

        // The recommend_nick_name message uses ntm80 for the divider and the text in both states.
        // Its icon is ntm80 when visible and r500 when hidden, the reverse of every other message.
        if (resId == R.string.recommend_nick_name) {
            divider.setBackgroundResource(R.color.ntm80);
            massage.setTextColor(ContextCompat.getColor(getContext(), R.color.ntm80));
            massageIcon.setColorFilter(visible ? ContextCompat.getColor(getContext(), R.color.ntm80) : ContextCompat.getColor(getContext(), R.color.r500), PorterDuff.Mode.SRC_IN);
        } else {
            divider.setBackgroundResource(visible ? R.color.r500 : R.color.nd32);
            massage.setTextColor(visible ? ContextCompat.getColor(getContext(), R.color.r500) : ContextCompat.getColor(getContext(), R.color.ntm80));
            massageIcon.setColorFilter(visible ? ContextCompat.getColor(getContext(), R.color.r500) : ContextCompat.getColor(getContext(), R.color.ntm80), PorterDuff.Mode.SRC_IN);
        }

        setMessageVisible(visible);
        edit.setSelected(!visible);
    }

    /**
     * A check replaces the delete button. Unchecking hides the check but leaves the delete button
     * hidden until the text watcher or the focus listener shows it again.
     */
    @Override
    public void setCheck(boolean isChecked) {
        if (isChecked) {
            delete.setVisibility(View.INVISIBLE);
            check.setVisibility(View.VISIBLE);
        } else {
            check.setVisibility(View.GONE);
        }
    }

    @Override
    public void setOptionText(int resId) {
        optionText.setText(resId);
    }

    @Override
    public String getText() {
        return edit.getText().toString();
    }

    @Override
    public void setText(String text) {
        edit.setText(text);
    }

    @Override
    public void setSelection(int index) {
        edit.setSelection(index);
    }

    @Override
    public int length() {
        return edit.length();
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        this.clickListener = l;
    }

    @Override
    public void setonViewClickListener(OnClickListener l) {
        this.viewClickListener = l;
    }

    /**
     * In time mode, hiding with GONE also clears the text and stops the countdown; INVISIBLE does
     * neither.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (mode == Mode.time && visibility == View.GONE) {
            clearInput();
        }
    }

    /**
     * A hidden row keeps its space only when keepMassageSpace is set.
     */
    protected void setMessageVisible(boolean b) {
        if (b) {
            massageLayout.setVisibility(View.VISIBLE);
        } else {
            massageLayout.setVisibility(keepMassageSpace ? View.INVISIBLE : View.GONE);
        }
    }

    @Override
    public boolean isShowMessage() {
        // An INVISIBLE row counts as not shown.
        return massageLayout.getVisibility() == VISIBLE;
    }

    /**
     * Gives the field focus, asks for the soft keyboard and returns whether focus was taken. In
     * time mode it first enables the field, deselects the bottom option text and the optional
     * anchor, and restarts the countdown, so each call resets the timer to its full length.
     */
    @Override
    public boolean setFocus(final View anchor) {
        if (mode == Mode.time) {
            edit.setEnabled(true);
            // getHandler returns null while the view is detached; in that case nothing is
            // deselected or reselected, but the countdown still starts.
            final Handler handler = bottomOptionText.getHandler();
            if (CommonUtils.isNotNull(handler)) {
                bottomOptionText.setSelected(false);
                if (CommonUtils.isNotNull(anchor)) {
                    anchor.setSelected(false);
                }
                // select the buttons again after one minute
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (CommonUtils.isNotNull(bottomOptionText)) {
                            bottomOptionText.setSelected(true);
                        }
                        if (CommonUtils.isNotNull(anchor)) {
                            anchor.setSelected(true);
                        }
                    }
                }, 60000);
            }
            startCountdown();
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
        return edit.requestFocus();
    }

    /**
     * Empties the field and cancels any running countdown; the timer object stays referenced.
     */
    private void clearInput() {
        edit.setText("");
        if (CommonUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (CommonUtils.isNotNull(countDownTimer)) {
            countDownTimer.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Clears the field and cancels the previous timer before starting a new one, so at most one
     * countdown from this view runs at a time.
     */
    private void startCountdown() {
        clearInput();

        countDownTimer = new CountDownTimer(timeoutMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks are posted through the option text's handler; while the view is detached
                // that handler is null and the tick is skipped.
                final Handler handler = optionText.getHandler();
                if (CommonUtils.isNotNull(handler)) {
                    // Whole seconds are split into minutes and seconds, and the modulo 3600 drops
                    // hours. For 125400 ms: 125 s gives 125 / 60 = 2 and 125 % 60 = 5, shown as
                    // 02:05.
                    final String time = String.format(Locale.getDefault(), "%02d:%02d", (millisUntilFinished / 1000) % 3600 / 60, ((millisUntilFinished / 1000) % 3600) % 60);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            optionText.setVisibility(VISIBLE);
                            optionText.setText(time);
                        }
                    });
                }
            }

            // On expiry, the field is disabled and the identify_timeout message is shown in r500;
            // a later setFocus enables the field again and restarts the timer.
            @Override
            public void onFinish() {
                optionText.setText("00:00");
                edit.setEnabled(false);
                showMassage(true, R.string.identify_timeout);
                divider.setBackgroundResource(R.color.r500);
            }
        };
        countDownTimer.start();
    }

    /**
     * Shows or hides the label, with an animation unless labelPending is set. The tag changes when
     * an animation starts, but the visibility changes only when it ends, so the tag shows which
     * change is already under way.
     */
    private void setLabelVisibility(int visibility) {
        if (labelAlwaysShown) {
            return;
        }
        if (labelPending) {
            label.setTag(visibility);
            label.setVisibility(visibility);
            labelPending = false;
        } else if (visibility == VISIBLE) {
            // Animates only from the hidden, untagged state. For example, focus and a first
            // keystroke both ask for VISIBLE: the first call sets the tag and starts the
            // animation, and the second sees the tag and does nothing.
            if (label.getTag() == null && label.getVisibility() != VISIBLE) {
                Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.up_from_bottom_200_alpha);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        label.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                label.setTag(visibility);
                label.startAnimation(anim);
            }
        } else {
            // Hides only a label that is tagged and already VISIBLE, so a label still animating in
            // (tagged but not yet VISIBLE) is left alone by this path.
            if (label.getTag() != null && label.getVisibility() == VISIBLE) {
                Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.down_from_up_200_alpha);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        label.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                label.setTag(null);
                label.startAnimation(anim);
            }
        }
    }

    /**
     * Moves focus to the label by making it focusable, which takes focus from the field and runs
     * its focus-loss handling.
     */
    @Override
    public void clearFocus() {
        label.setFocusableInTouchMode(true);
        label.setFocusable(true);
        label.requestFocus();
    }
}
