package kr.solvavik.abouthere.ui.widget.ext;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * @file HyperLinkTextView.java
 * @brief HyperLink Text View
 */
public class HyperLinkTextView extends AppCompatTextView {
    /**
     * HyperLinkTextView Listener
     */
    public interface IHyperLinkListener {
        void onClick(int id);
    }

    /** Listener */
    public IHyperLinkListener listener;
    /** Link Id */
    public int[] linkIds;
    /** Link Color */
    public int linkColor = -1;

    /**
     * HyperLinkTextView Constructor
     * @param context : Context
     */
    public HyperLinkTextView(Context context) {
        super(context);
    }

    /**
     * HyperLinkTextView Constructor
     * @param context : Context
     * @param attrs : AttributeSet
     */
    public HyperLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Find Link Id
     * @param content : Content
     * @return : Link Id
     */
    public final int findLinkId(String content){
        // Each id is a string resource; the first one whose text appears in content wins, so
        // overlapping link strings resolve by array order. Returns -1 when none match.
        for(int i = 0; i<linkIds.length; i++){
            if(content.contains(getContext().getString(linkIds[i]))){
                return linkIds[i];
            }
        }
        return -1;
    }

    /**
     * Apply Links
     */
    public final void applyLinks(){
        // -1 is the "not set" marker, so the current text color is taken; a real color equal to -1
        // (opaque white as ARGB) is replaced the same way.
        if(linkColor == -1){
            linkColor = getCurrentTextColor();
        }
        // The builder is made from the plain string, so any spans already on the text are dropped
        // before links are added.
        SpannableStringBuilder style = new SpannableStringBuilder(getText().toString());
        for (int linkId : linkIds) {
            String linkString = getContext().getString(linkId);
            int linkStart;
            int linkEnd;
            if (getText().toString().contains(linkString)) {
                // Only the first occurrence of each link string is linked.
                linkStart = getText().toString().indexOf(linkString);
                linkEnd = linkStart + linkString.length();
            } else {
                // A missing link string is skipped; the other links are still applied.
                continue;
            }
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    if (listener != null) {
                        // The id of this link is captured, so overlapping link strings report the tapped one.
                        listener.onClick(linkId);
                    }
                }
            };
            style.setSpan(clickableSpan,linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(linkColor),linkStart, linkEnd,0);
        }
        setText(style);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * HyperLinkTextView set Link
     * @param linkListener : Link Listener
     * @param linkIds : Link Ids
     */
    public void setHyperLink(IHyperLinkListener linkListener, int[] linkIds){
        // linkIds must be set before applyLinks, which iterates it; a null array would fail there.
        this.linkIds = linkIds;
        this.listener = linkListener;
        applyLinks();
    }

    /**
     * HyperLinkTextView set Link
     * @param linkListener : Link Listener
     * @param linkIds : Link Ids
     * @param linkColor : Link Color
     */
    public void setHyperLink(IHyperLinkListener linkListener, int[] linkIds, int linkColor){
        this.linkColor = linkColor;
        this.linkIds = linkIds;
        this.listener = linkListener;
        applyLinks();
    }
}
