/*
 * Supplies the pages of a ViewPager. The number of pages and their titles come from the titles
 * map, and each page's fragment is created new, chosen by position.
 */
package alert.list.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import alert.updates.ui.AlertsFragment;
import alert.updates.ui.UpdatesFragment;
import androidx.fragment.app.FragmentStatePagerAdapter;


public final class TitlePagerAdapter extends FragmentStatePagerAdapter {
    public final HashMap<Integer, String> titles;

    @Override
    public int getCount() {
        // The page count is the number of map entries, so getPageTitle finds every title only when
        // the keys run from 0 to count minus 1.
        return this.titles.size();
    }

    /**
     * Page 0 is the alerts list and page 1 the updates list.
     */
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gives an UpdatesFragment. A map with three entries would show
        // two updates pages.
        return position == 0 ? new AlertsFragment() : new UpdatesFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Looks up the title by the boxed position. A position with no entry gives a null title.
        return this.titles.get(position);
    }

    public TitlePagerAdapter(HashMap<Integer, String> titles, FragmentManager supportFragmentManager) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page on screen is moved
        // to the resumed state.
        super(supportFragmentManager, 1);
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(supportFragmentManager, "supportFragmentManager");
        this.titles = titles;
    }
}
