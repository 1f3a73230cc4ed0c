// Adapter: the static helpers R8 merged under this name, each handed on to its AndroidX original:
// a(viewModel) = ViewModelKt.getViewModelScope, a(fragment) = NavHostFragment.findNavController,
// a(textView, text) and a(textView, before, on, after, inverse) = TextViewBindingAdapter.setText and
// setTextWatcher, a(context, class, name) = Room.databaseBuilder,
// a(cursor, column) = CursorUtil.getColumnIndexOrThrow.
package t.a.a.a;

import android.content.Context;
import android.database.Cursor;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;

import kotlinx.coroutines.CoroutineScope;

public final class a {
    public static CoroutineScope a(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static NavController a(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void a(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> a(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }

    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
