/*
 * Binds a Challenge to its card. setChallenge and invalidateAll set bits 0x1 and 0x2 of dirtyFlags
 * and request a rebind; executeBindings then copies the name, days left, reward amount and task
 * counts into the views and sets the progress bar range. Two text views, nameText and this class's
 * own daysLeftText, are held only here and come from slots 2 and 6 of the bindings array, while
 * the base class receives the rest.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airlift.rider.R;
import com.milania.courier.ui.norvitor.remote.Challenge;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChallengeItemBindingImpl extends ChallengeItemBinding {


    /**
     * Views in slots 7 to 10 are found by layout id: the left guideline, the icon, the end-of text
     * and the right guideline.
     */
    public static final SparseIntArray viewsWithIds;
    public final TextView nameText;
    public final TextView daysLeftText;
    public long dirtyFlags = -1;

    static {

        SparseIntArray sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftGuideLine, 7);
        sViewsWithIds.put(R.id.ivIcon, 8);
        sViewsWithIds.put(R.id.tvEndOf, 9);
        sViewsWithIds.put(R.id.rightGuideLine, 10);
        viewsWithIds = sViewsWithIds;
    }

    public ChallengeItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewsWithIds));
    }

    private ChallengeItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CardView) bindings[0], (ImageView) bindings[8], (Guideline) bindings[7],
                (ProgressBar) bindings[3], (Guideline) bindings[10], (TextView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[9], (TextView) bindings[5]);
        this.cardView.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        // This daysLeftText is slot 6, a different view from the daysLeftText argument (slot 4)
        // that the base class stores as progressText.
        this.daysLeftText = (TextView) bindings[6];
        this.daysLeftText.setTag(null);
        this.progressBar.setTag(null);
        this.rewardText.setTag(null);
        this.progressText.setTag(null);
        this.daysText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void setChallenge(Challenge challenge) {
        this.challenge = challenge;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3, the id setChallenge announces, is accepted; anything else returns
        // false.
        if (3 == variableId) {
            setChallenge((Challenge) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so a setChallenge during the pass marks a new bit
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String name = null;
        String amountString = null;
        String totalProgressText = null;
        String daysLeftString = null;
        String currentProgressText = null;
        double amountValue = 0;
        int totalProgress = 0;
        int currentProgress = 0;

        Challenge challenge = this.challenge;
        if ((dirtyFlags & 0x3L) != 0) {

            int daysLeft = 0;

            // With a null challenge every value keeps its default: the reward and days-left
            // strings are formatted with zero, both counts read "0", and the progress bar gets a
            // max of 0.
            if (challenge != null) {
                amountValue = challenge.amount;
                totalProgress = challenge.totalTasks;
                daysLeft = challenge.daysLeft;
                name = challenge.name;
                currentProgress = challenge.completedTasks;
            }

            // The number is boxed because getString takes its format arguments as objects.
            amountString = this.rewardText.getResources().getString(R.string.rupees_text, Double.valueOf(amountValue));

            totalProgressText = String.valueOf(totalProgress);

            daysLeftString = this.daysLeftText.getResources().getString(R.string.days_left, Integer.valueOf(daysLeft));

            currentProgressText = String.valueOf(currentProgress);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.daysLeftText, daysLeftString);
            // The max is set before the progress because ProgressBar clamps progress to the
            // current max. Example: totalTasks 10 and completedTasks 4 give max 10 and progress 4,
            // progressText shows "10" and daysText shows "4".
            this.progressBar.setMax(totalProgress);
            this.progressBar.setProgress(currentProgress);
            // rewardText here is the slot-1 view, and it receives the formatted amount.
            TextViewBindingAdapter.setText(this.rewardText, amountString);
            TextViewBindingAdapter.setText(this.progressText, totalProgressText);
            TextViewBindingAdapter.setText(this.daysText, currentProgressText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
