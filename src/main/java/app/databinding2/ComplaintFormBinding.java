/*
 * Abstract base of the complaint form binding. Its constructor receives the form's buttons,
 * inputs, image and text views, but hands only the owner, root and listener count to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ComplaintFormBinding extends ViewDataBinding {
    public ComplaintFormBinding(Object obj, View view, int i, Button button, Button button2, EditText editText, EditText editText2, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
    }
}
