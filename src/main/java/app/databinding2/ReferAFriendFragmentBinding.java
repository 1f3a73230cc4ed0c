/*
 * Declares the binding for the refer-a-friend layout. It holds the referral view model as a
 * bindable value with an abstract setter, and keeps the code and reward text views and the copy,
 * invite and share buttons as fields. inflate builds the layout with no parent, so the caller
 * attaches the returned root.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.referral.ReferralViewModel;
import com.airlift.rider.R;

public abstract class ReferAFriendFragmentBinding extends ViewDataBinding {

    public ReferralViewModel mReferralInfo;
    public final TextView codeView;
    public final Button copyButton;
    public final Button inviteButton;
    public final TextView rewardView;
    public final Button shareButton;

    public ReferAFriendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button copyButton, Button inviteButton, Button shareButton, CardView cardView
        , CardView lastPayoutContainer, Guideline guideline, Guideline guideline2, ImageView ivShareReferAFriend
        , ImageView ivShareTarget, ImageView ivShareUsingApp, TextView referralCodeText
        , TextView referralRewards, TextView rewardAmount, TextView rewardsText, TextView tvShareCodeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field names differ from the parameter names: codeView takes the referralCodeText
        // argument and rewardView takes rewardAmount, so a concrete binding must pass those views
        // in these positions.
        this.codeView = referralCodeText;
        this.copyButton = copyButton;
        this.inviteButton = inviteButton;
        this.rewardView = rewardAmount;
        this.shareButton = shareButton;
    }

    public static ReferAFriendFragmentBinding inflate(LayoutInflater inflater) {
        return (ReferAFriendFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.refer_a_friend_fragment, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setReferralInfo(ReferralViewModel referralInfo);
}
