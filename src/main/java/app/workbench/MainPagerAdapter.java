package app.workbench;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The main screen's pages, one fragment each, in list order.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public MainPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // the tabs learn that they are shown through setUserVisibleHint (see appui.BaseFragment)
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Called only for a position the FragmentManager holds no fragment for yet. The list index
        // is the page number.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
