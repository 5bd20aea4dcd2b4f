/*
 * Main screen: a toolbar with a drawer toggle, a ViewPager with "Status" and "Shayari" tabs
 * supplied by TabPagerAdapter and shown in a SlidingTabLayout, and a navigation drawer that opens
 * the favourites screens. Opening the drawer changes the toolbar title to "FAVOURITE" and swaps
 * the logo; closing it restores the app name and icon. The row clicked in the drawer decides which
 * activity is started.
 */
package status.status.wholesale.newhindishayariandstatus;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.database.TabPagerAdapter;

public class SampleActivity extends AppCompatActivity {
	public DrawerLayout drawerLayout;
	public ActionBarDrawerToggle drawerToggle;
	public ListView navigationList;
	public ViewPager viewPager;
	public Toolbar toolbar;

	/**
	 * Tab labels in tab order; the array is passed to TabPagerAdapter.
	 */
	public String[] tabTitles = new String[]{"Status", "Shayari"};
	public SlidingTabLayout slidingTabs;

	/**
	 * Suppresses the deprecation warnings from setDrawerListener and Resources.getColor used
	 * below.
	 */
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sample);
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		navigationList = (ListView) findViewById(R.id.navdrawer);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		if(toolbar != null) {
			setSupportActionBar(toolbar);
			toolbar.setNavigationIcon(R.drawable.ic_ab_drawer);
			toolbar.setLogo(R.drawable.icon70);
			toolbar.setTitleTextColor(Color.BLACK);
		}
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		slidingTabs = (SlidingTabLayout) findViewById(R.id.sliding_tabs);


		viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), tabTitles));
		slidingTabs.setViewPager(viewPager);
		// Every tab gets a black indicator, whatever its position.
		slidingTabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
			@Override
			public int getIndicatorColor(int position) {
				return Color.BLACK;
			}
		});
		// Ties the toolbar's navigation icon to the drawer; the two strings are accessibility
		// descriptions for the open and close actions.
		drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.drawer_open) {
			@Override
			public void onDrawerOpened(View drawerView) {
				SampleActivity.this.toolbar.setTitle("FAVOURITE");
				SampleActivity.this.toolbar.setLogo(R.drawable.fav70);
				// Asks the activity to rebuild its options menu after the drawer opens; the close
				// handler does the same.
				invalidateOptionsMenu();
			}

			@Override
			public void onDrawerClosed(View drawerView) {
				SampleActivity.this.toolbar.setTitle(R.string.app_name);
				SampleActivity.this.toolbar.setLogo(R.drawable.icon70);
				invalidateOptionsMenu();
			}
		};


		// Registers the toggle so its open and close callbacks run.
		drawerLayout.setDrawerListener(drawerToggle);
		// Third row is a blank label; clicking it still runs case 2 in the listener below.
		String[] menu = {
				"Favourite STATUS",
				"Favourite SHAYARI",
				" "
		};

		// simple_list_item_activated_2 has two text views; the label goes into text2, the second
		// line.
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_activated_2, android.R.id.text2, menu);

		navigationList.setBackgroundColor(getResources().getColor(R.color.DarkGreen));
		toolbar.setBackgroundColor(getResources().getColor(R.color.DarkGreen));
		slidingTabs.setBackgroundColor(getResources().getColor(R.color.DarkGreen));
		drawerLayout.closeDrawer(Gravity.START);
		navigationList.setAdapter(adapter);
		navigationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent;

				// Row 0 opens EnglishFragment_Favourite, row 1 opens HindiFragment_Favourite, and
				// row 2 starts a new SampleActivity on top of this one; other positions do
				// nothing.
				switch (position) {
					case 0://EnglishFav
						intent = new Intent(SampleActivity.this, EnglishFragment_Favourite.class);
						startActivity(intent);
						break;

					case 1://HindiFav
						intent = new Intent(SampleActivity.this, HindiFragment_Favourite.class);
						startActivity(intent);
						break;
					case 2:
						intent = new Intent(SampleActivity.this, SampleActivity.class);
						startActivity(intent);
						break;
				}
			}
		});


	}
}
