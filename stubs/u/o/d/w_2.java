// Adapter: androidx.fragment.app.FragmentStatePagerAdapter under the name the decompiled pager
// adapter extends.
package u.o.d;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class w_2 extends FragmentStatePagerAdapter {
    public w_2(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }
}
