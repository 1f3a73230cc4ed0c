/*
 * Binds the referral screen to its view model. setReferralInfo stores the model, and each rebind
 * reads the model's referral LiveData, observes it as local field 0, and writes the referral code
 * and the formatted total earned into codeView and rewardView. When the LiveData emits,
 * onFieldChange raises a bit and the library schedules another pass, so the texts follow the data
 * without further calls. Both the model and its LiveData reference are read again on every pass,
 * so replacing either one is picked up.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airlift.rider.R;
import com.milania.courier.ui.referral.remote.Referral;

import app.referral.ReferralViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the rider's referral (referralInfo.referral) to the code and the amount earned.
 */
public class ReferAFriendFragmentBindingImpl extends ReferAFriendFragmentBinding {

    /**
     * Indexes 1 to 15 are the views found by id, and index 0 is the root. Their order lines up
     * with the argument order of the super constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.copyButton, 1);
        sViewsWithIds.put(R.id.inviteButton, 2);
        sViewsWithIds.put(R.id.shareButton, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.lastPayoutContainer, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.ivShareReferAFriend, 8);
        sViewsWithIds.put(R.id.ivShareTarget, 9);
        sViewsWithIds.put(R.id.ivShareUsingApp, 10);
        sViewsWithIds.put(R.id.referralCodeText, 11);
        sViewsWithIds.put(R.id.referralRewards, 12);
        sViewsWithIds.put(R.id.rewardAmount, 13);
        sViewsWithIds.put(R.id.rewardsText, 14);
        sViewsWithIds.put(R.id.tvShareCodeTitle, 15);
    }

    public final ConstraintLayout mboundView0;
    // Flag bits: 0x1 referral, 0x2 referralInfo, 0x4 full invalidate.
    public long mDirtyFlags = -1;

    public ReferAFriendFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the root plus the 15 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ReferAFriendFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the referral LiveData.
        super(bindingComponent, root, 1, (Button) bindings[1], (Button) bindings[2], (Button) bindings[3],
                (CardView) bindings[4], (CardView) bindings[5], (Guideline) bindings[6], (Guideline) bindings[7],
                (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate bit, so the first pass runs and writes empty texts until
        // a model is set.
        invalidateAll();
    }

    @Override
    public void setReferralInfo(ReferralViewModel referralInfo) {
        this.mReferralInfo = referralInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 11 is the one setVariable routes to this setter.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (11 == variableId) {
            setReferralInfo((ReferralViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole observed object (fieldId 0) on local field 0, the referral
        // LiveData, raises the referral bit. Returning true makes the library request a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReferralViewModel referralInfo = mReferralInfo;
        String referralCode = null;
        String amountEarned = null;

        // 0x7 covers all three bits, so any change reruns the whole block. For example, an
        // emission sets 0x1, 0x1 & 0x7 is non-zero, and both texts are rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Referral> referralLiveData = referralInfo != null ? referralInfo.referral : null;
            // Registering on every pass moves the observer when the model or its LiveData changes;
            // passing null drops the old observer.
            updateLiveDataRegistration(0, referralLiveData);
            // getValue is null until the LiveData first holds a value.
            Referral referral = referralLiveData != null ? referralLiveData.getValue() : null;
            // Before the referral arrives both texts stay empty.
            if (referral != null) {
                referralCode = referral.getReferralCode();
                // Resources come from rewardView, and the total earned is the format argument of
                // rupees_text_long.
                amountEarned = rewardView.getResources().getString(R.string.rupees_text_long, referral.getTotalAmountEarned());
            }
            TextViewBindingAdapter.setText(this.codeView, referralCode);
            TextViewBindingAdapter.setText(this.rewardView, amountEarned);
        }
    }
}
