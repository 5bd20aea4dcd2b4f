/*
 * Feeds the main ViewPager. The titles array gives the page count and the page titles, and every
 * page is a new CategoryFragment whose arguments carry, under CategoryFragment.NEXT, the activity
 * class to open when a category is tapped.
 */
package app.database;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import status.status.wholesale.newhindishayariandstatus.EnglishFragment_2;
import status.status.wholesale.newhindishayariandstatus.HindiFragment_2;

/**
 * Pages of the main screen, one a tab title. Both tabs list the category table; a tap on a
 * category opens its statuses from the first tab and its shayari from the second.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;

    public TabPagerAdapter(FragmentManager fragmentManager, String[] titles) {
        super(fragmentManager);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        // Only position 0 gets EnglishFragment_2, and every other position gets HindiFragment_2;
        // with three titles, for example, pages 1 and 2 would both open shayari.
        arguments.putSerializable(CategoryFragment.NEXT, position == 0 ? EnglishFragment_2.class : HindiFragment_2.class);
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
