package alert.list.adapter;

import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import u.o.d.w_2;

/**
 * Page count follows the title map size; keys are page indexes, so gaps would leave pages without
 * titles.
 */
public final class TitlePagerAdapter extends w_2 {
    public final HashMap<Integer, String> titles;

    @Override
    public int getCount() {
        return this.titles.size();
    }

    public TitlePagerAdapter(HashMap<Integer, String> titles, FragmentManager supportFragmentManager) {
        // The second argument picks the behaviour mode passed to the base pager adapter.
        super(supportFragmentManager, 1);
        Intrinsics.c(titles, "titles");
        Intrinsics.c(supportFragmentManager, "supportFragmentManager");
        this.titles = titles;
    }
}
