/*
 * Builds a ViewPager whose four pages are created on demand by an anonymous FragmentPagerAdapter,
 * and links a TabLayout to it. Tab labels and the page count both come from the titles array.
 * Lists shown in these fragments receive this activity as their context, and WatchlaterAdapter
 * casts that context back to this class to read the display size.
 */
package com.Fenvebex.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.Fenvebex.fragments.ContinueWatchingFragment;
import com.Fenvebex.fragments.Favourite;
import com.Fenvebex.fragments.WatchHistory;
import com.Fenvebex.fragments.WatchLater;

/**
 * Watchlist screen: continue watching, favourites, watch later and history as tabs. ContinueAdapter
 * and FavouriteAdapter cast their context to this activity.
 */
public class ContinueWatchingActivity extends AppCompatActivity {

    /**
     * Index order must match the switch in getItem: position 0 is continue watching, 1 favourites,
     * 2 watch later, 3 history. Adding a title without a matching case makes that page a
     * WatchHistory.
     */
    private final String[] titles = {"Continue watching", "Favourites", "Watch later", "History"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_continue_watching);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        TabLayout tabs = (TabLayout) findViewById(R.id.tabs);

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new ContinueWatchingFragment();
                    case 1:
                        return new Favourite();
                    case 2:
                        return new WatchLater();
                    // The default branch serves position 3, and any position past the switched
                    // cases.
                    default:
                        return new WatchHistory();
                }
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The tabs take their text from getPageTitle, so a tab's label and its page stay paired
        // through the titles array.
        tabs.setupWithViewPager(viewPager);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
