/*
 * Declares the binding for the shifts fragment layout, exposing its two buttons, list, root
 * constraint layout and two text views, with no bindable values. A concrete binding maps the
 * layout views and passes them to the constructor in a fixed order, and inflate builds the layout
 * through the binding library.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airlift.rider.R;

public abstract class FragmentShiftsBinding extends ViewDataBinding {

    public final Button createShiftButton;
    public final Button pickShiftsButton;
    public final RecyclerView shiftsList;
    public final androidx.constraintlayout.widget.ConstraintLayout shiftsLayout;
    public final TextView noShiftsView;
    public final TextView shiftDateView;

    public FragmentShiftsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button createShiftButton, Button pickShiftsButton, RecyclerView shiftsList
        , androidx.constraintlayout.widget.ConstraintLayout shiftsLayout, TextView shiftsTitleView
        , TextView noShiftsView, TextView shiftDateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createShiftButton = createShiftButton;
        this.pickShiftsButton = pickShiftsButton;
        this.shiftsList = shiftsList;
        this.shiftsLayout = shiftsLayout;
        this.noShiftsView = noShiftsView;
        this.shiftDateView = shiftDateView;
    }

    /**
     * Passing attachToRoot as true adds the inflated view to root; with false, root only supplies
     * layout parameters and the caller must add the view itself.
     */
    public static FragmentShiftsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentShiftsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shifts, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
