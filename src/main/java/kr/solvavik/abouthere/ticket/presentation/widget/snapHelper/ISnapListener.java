package kr.solvavik.abouthere.ticket.presentation.widget.snapHelper;

/**
 * Callback for the adapter position a snap settles on.
 */
public interface ISnapListener
{
    /**
     * Called when a snap triggers.
     *
     * @param position the snap position
     */
    void onSnap(int position);
}
