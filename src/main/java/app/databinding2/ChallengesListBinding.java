/*
 * Abstract data binding for the challenges list fragment layout. It exposes the challenge
 * RecyclerView and a title text view, holds the NorviTorViewModel whose state the generated
 * subclass renders, and inflates the layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airlift.rider.R;

import app.norvitor.ui.NorviTorViewModel;

public abstract class ChallengesListBinding extends ViewDataBinding {
    public final RecyclerView challengesList;
    public final TextView titleView;
    public NorviTorViewModel viewModel;

    public abstract void setViewModel(NorviTorViewModel norviTorViewModel);

    public ChallengesListBinding(Object obj, View view, int i, RecyclerView recyclerView, TextView textView, Toolbar toolbar) {
        super(obj, view, i);
        this.challengesList = recyclerView;
        this.titleView = textView;
    }

    /**
     * Inflates fragment_challenges_list with no parent and without attaching, using the default
     * binding component. The cast is needed because inflateInternal returns the base binding type.
     */
    public static ChallengesListBinding inflate(LayoutInflater layoutInflater) {
        return (ChallengesListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_challenges_list, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
