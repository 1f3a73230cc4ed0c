/*
 * Declares the data-binding base for a challenge card: it keeps the card, progress bar and three
 * text views plus the Challenge being shown, and inflate builds it from list_item_challenge with
 * the default component. Several text fields are filled from differently named parameters:
 * rewardText holds the view passed as titleText, progressText the one passed as daysLeftText, and
 * daysText the one passed as rewardText. When tracing which view shows what, follow the
 * constructor, not the names.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;
import com.milania.courier.ui.norvitor.remote.Challenge;

public abstract class ChallengeItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final android.widget.ProgressBar progressBar;
    public final TextView rewardText;
    public final TextView progressText;
    public final TextView daysText;
    public Challenge challenge;

    /**
     * The icon, both guidelines and the end-of text view are accepted but not stored.
     */
    public ChallengeItemBinding(Object obj, View view, int localFieldCount, CardView cardView, ImageView iconView, 
                                Guideline leftGuideline, ProgressBar progressBar, Guideline rightGuideline, 
                                TextView titleText, TextView daysLeftText, TextView endOfText, TextView rewardText) {
        super(obj, view, localFieldCount);
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.rewardText = titleText;
        this.progressText = daysLeftText;
        this.daysText = rewardText;
    }

    public static ChallengeItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, 
                                               boolean attachToParent) {
        return (ChallengeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_challenge,
                viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setChallenge(Challenge challenge);
}
