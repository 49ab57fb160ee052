/*
 * Builds the drawer's items as Menu objects, shows their titles in a ListView and turns taps into
 * fragment choices. reloadSideMenu reads App.shared.userModel only when it runs, so it must be
 * called again after the login state changes. setUp must run before drawerIndicator or any tap,
 * because those use the drawer and toggle it stores. The menus list and the adapter's titles share
 * positions, so a tap's position indexes straight into menus.
 */
package belvoria.com.flsapp.drawer;

import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import belvoria.com.flsapp.R;
import belvoria.com.flsapp.application.App;
import belvoria.com.flsapp.fragments.SuperFragment;
import belvoria.com.flsapp.models.Menu;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigation drawer of main_activity. A tapped item closes the drawer and is handed to
 * BaseActivity.chooseFragment by its title.
 */
public class SideMenu extends SuperFragment implements AdapterView.OnItemClickListener {

    private final List<Menu> menus = new ArrayList<>();
    private ListView menuList;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is itself the ListView, which is returned as the fragment's view.
        menuList = (ListView) inflater.inflate(R.layout.side_menu_fragment, container, false);
        menuList.setOnItemClickListener(this);
        reloadSideMenu();
        return menuList;
    }

    /**
     * Rebuilds the items: LOGIN while no user is loaded, LOGOUT while one is.
     */
    public void reloadSideMenu() {
        // Clearing first keeps repeated reloads from stacking items. The list always ends with six
        // entries, the sixth being LOGIN or LOGOUT.
        menus.clear();
        menus.add(new Menu("PRE FORECLOSURE AUCTIONS", "all"));
        menus.add(new Menu("INSTRUCTIONAL VIDEOS", "all"));
        menus.add(new Menu("ONLINE AUCTION INFO", "all"));
        menus.add(new Menu("DISCOUNT / COUPONS", "all"));
        menus.add(new Menu("SOCIAL MEDIA", "all"));
        if (App.shared.userModel == null) {
            menus.add(new Menu("LOGIN", "guest"));
        } else {
            menus.add(new Menu("LOGOUT", "user"));
        }
        // Before onCreateView the list is null, so only menus is rebuilt, and onCreateView shows
        // the titles by calling this method again.
        if (menuList != null) {
            List<String> titles = new ArrayList<>();
            for (Menu menu : menus) {
                titles.add(menu.title);
            }
            menuList.setAdapter(new ArrayAdapter<>(menuList.getContext(), android.R.layout.simple_list_item_1, titles));
        }
    }

    /**
     * Ties the drawer to the toolbar's navigation icon. When the indicator is off, that icon is
     * the up arrow and goes back as the back key does.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        drawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        drawerLayout.addDrawerListener(drawerToggle);
        // syncState makes the toolbar icon match whether the drawer is open at this moment.
        drawerToggle.syncState();
    }

    public void drawerIndicator(boolean enabled) {
        // This throws if setUp has not run, since drawerToggle is still null.
        drawerToggle.setDrawerIndicatorEnabled(enabled);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        drawerLayout.closeDrawer(GravityCompat.START);
        // A tap at position 5, for example, passes LOGIN or LOGOUT as the title.
        activity.chooseFragment(menus.get(position).title, true, false);
    }
}
