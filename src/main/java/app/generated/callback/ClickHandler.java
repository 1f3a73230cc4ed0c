/*
 * Forwards each click to the Listener's onSubmitClick, not to an onClick, adding the view id fixed
 * at construction so one Listener can tell several views apart.
 */
package app.generated.callback;

/**
 * Generated data-binding callback: hands a click on to the binding, tagged with the id of the view
 * it was set on.
 */
public final class ClickHandler implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ClickHandler(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.onSubmitClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void onSubmitClick(int sourceId, android.view.View callbackArg_0);
    }
}
