/*
 * Forwards each text change to the Listener with the view id fixed at construction, so one
 * Listener can serve several views and tell them apart by sourceId.
 */
package app.generated.callback;

/**
 * Generated data-binding callback: hands a text change on to the binding, tagged with the id of
 * the view it was set on.
 */
public final class ChangePasswordTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
    final Listener mListener;
    final int mSourceId;

    public ChangePasswordTextWatcher(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // The text and the three ints go on unchanged and in the adapter's order: start, before,
        // count.
        mListener.onTextChanged(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }

    public interface Listener {
        void onTextChanged(int sourceId, java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3);
    }
}
