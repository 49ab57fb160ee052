package belvoria.com.flsapp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import belvoria.com.flsapp.application.App;
import belvoria.com.flsapp.drawer.SideMenu;
import belvoria.com.flsapp.helper.Alert;
import belvoria.com.flsapp.helper.Constant;
import belvoria.com.flsapp.helper.util.LocalDB;
import belvoria.com.flsapp.interfaces.AlertButtonClick;
import belvoria.com.flsapp.interfaces.BaseActivity;
import belvoria.com.flsapp.ui.fragments.auctioneer.AuctioneerList;
import belvoria.com.flsapp.ui.fragments.home.Home;
import belvoria.com.flsapp.ui.fragments.imageMap.AllImageMap;
import belvoria.com.flsapp.ui.fragments.imageMap.SubImageMapFragment;
import belvoria.com.flsapp.ui.fragments.login.Login;
import belvoria.com.flsapp.ui.fragments.register.SocialMedia;
import belvoria.com.flsapp.ui.fragments.videolist.FragmentVideoList;

/**
 * Main Activity
 */
public class MainActivity extends AppCompatActivity implements BaseActivity, FragmentManager.OnBackStackChangedListener{

	/**
	 * Every transaction in this activity goes through this manager. Tags and back-stack names are
	 * fragment class simple names.
	 */
	private FragmentManager fragmentManager;

	//Drawer fragment
	private SideMenu drawerFragment;
	private Toolbar mToolbar;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set the view for our current UI
		setContentView(R.layout.main_activity);
		mToolbar = findViewById(R.id.toolbar);
		setSupportActionBar(mToolbar);
		// Show menu icon
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		// Initialise our fragment manager
		fragmentManager = getSupportFragmentManager();
		// Registered before Home is added, so the first commit already updates the up arrow and
		// the drawer indicator.
		fragmentManager.addOnBackStackChangedListener(this);

		// Initialize navigation drawer
		drawerFragment = (SideMenu) fragmentManager.findFragmentById(R.id.fragment_navigation_drawer);
		// The drawer fragment comes from main_activity. Without it these calls throw a
		// NullPointerException.
		drawerFragment.reloadSideMenu();
		drawerFragment.setUp(R.id.fragment_navigation_drawer, findViewById(R.id.drawer_layout), mToolbar);

		//Initialize home fragment
		if (savedInstanceState == null) {
			// Only on a fresh start. After recreation the manager restores the back stack, and
			// adding Home again would stack a second copy.
			addFragment(new Home(), true);
		}
	}

	/**
	 * Method to handle opening of a fragment
	 * @param clearStack
	 * 		clear fragment back stack
	 * NOTE : Always initialize your fragments using this method.
	 */
	@Override
	public void addFragment(Fragment fragment, boolean clearStack) {
		// A null fragment is ignored.
		if (fragment != null) {
			// hide the keyboard
			hideKeyBoard(drawerFragment.getView());
			// True clears the back stack first, so the new fragment becomes the root. False stacks
			// it on top of the current screen.
			if (clearStack)	clearBackStack();

			// The class simple name is both the fragment tag and the back-stack name.
			// getCurrentFragment, popFragmentUpTo and onBackPressed depend on them being equal.
			String fragmentTag = fragment.getClass().getSimpleName();
			FragmentTransaction transaction = fragmentManager.beginTransaction();

			// slide animations once more than one fragment is stacked
			if (fragmentManager.getBackStackEntryCount() > 1) {
				transaction.setCustomAnimations(R.animator.fragment_slide_left_enter,
						R.animator.fragment_slide_left_exit, R.animator.fragment_slide_right_enter,
						R.animator.fragment_slide_right_exit);
			}

			transaction.replace(R.id.container, fragment, fragmentTag);
			// Even the root fragment gets a back-stack entry. That is why onBackPressed finishes
			// at a count of 1 instead of popping to an empty container.
			transaction.addToBackStack(fragmentTag);
			transaction.commit();
		}
	}

	/**
	 * Method to change title of fragment
	 * @param title
	 */
	@Override
	public void setTitleForFragment(String title) {
		// A null title clears the toolbar title.
		if (title != null) {
			mToolbar.setTitle(Constant.ucFirst(title));
		} else {
			mToolbar.setTitle(null);
		}
	}

	/**
	 * Method to hide keyboard programmatically
	 * @param view
	 */
	@Override
	public void hideKeyBoard(View view) {
		if (view != null) {
			InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
		}
	}

	/**
	 * Reload side menu
	 */
	@Override
	public void reloadSideMenu() {
		drawerFragment.reloadSideMenu();
	}

	/**
	 * Method to handle onClick of drawer items
	 * @param title
	 * @param clearStack
	 * @param createNew
	 */
	@Override
	public void chooseFragment(String title, Boolean clearStack, boolean createNew) {

        // Titles are matched upper-cased against the drawer labels. An unmatched title does
        // nothing, and a null title throws.
        if(title.toUpperCase().equals("PRE FORECLOSURE AUCTIONS")){
            addFragment(new Home(),true);
        }else if(title.toUpperCase().equals("INSTRUCTIONAL VIDEOS")) {
            addFragment(new FragmentVideoList(), true);
		}else if(title.toUpperCase().equals("ONLINE AUCTION INFO")) {
			addFragment(new AuctioneerList(), true);
		}else if(title.toUpperCase().equals("LOGIN")) {
			// Login and SocialMedia are stacked without clearing, so back returns to the previous
			// screen.
			addFragment(new Login(), false);
		}else if(title.toUpperCase().equals("DISCOUNT / COUPONS")  || title.toUpperCase().equals("SOCIAL MEDIA")) {
			addFragment(new SocialMedia(), false);
		}else if(title.toUpperCase().equals("LOGOUT")){
			Alert.showAlert(this, "Logout", "Do you want to logout?", "Yes", "No", new AlertButtonClick() {
				@Override
				public void positiveClick() {
					// The in-memory user and the stored user info are both cleared before the menu
					// reloads, so the menu is rebuilt from the logged-out state.
					App.shared.userModel = null;
					LocalDB.removeStringPreference(LocalDB.kUserInfo,MainActivity.this);
					reloadSideMenu();
				}

				@Override
				public void negativeClick() {

				}

				@Override
				public void neutralClick() {

				}
			}).show();
		}
	}

	@Override
	public void onBackStackChanged() {
		// set up our back icon if there is a visible fragment
		shouldDisplayHomeUp();

		// hide the keyboard
		hideKeyBoard(drawerFragment.getView());
	}

	/**
	 * Method to handle our fragment's back stack.
	 */
	@Override
	public void onBackPressed() {

		// From a SubImageMapFragment, back pops every entry above the AllImageMap entry. Flag 0
		// keeps AllImageMap itself.
		if (getCurrentFragment() instanceof  SubImageMapFragment){
			fragmentManager.popBackStackImmediate(AllImageMap.class.getSimpleName(), 0);

		}else if (fragmentManager.getBackStackEntryCount() == 1){
			// The root entry is the last one left, so the activity closes instead of showing an
			// empty container.
			finish();

		}else{
			super.onBackPressed();
		}
	}

	/**
	 * Method to remove all fragments in back stack upto a certain tag.
	 * @param tag
	 *          - Fragment tag upto which fragment needs to be removed from the back stack
	 */
	@Override
	public void popFragmentUpTo(String tag) {
		// Pops only when a fragment with that tag exists. The inclusive flag removes the named
		// entry as well.
		if (fragmentManager.findFragmentByTag(tag) != null) fragmentManager.popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}

	/**
	 * Method to fetch our current fragment to determine its type
	 * @return
	 *        Fragment under consideration
	 */
	private Fragment getCurrentFragment() {
		// Requires at least one back-stack entry. With none, the index is -1 and the call throws.
		String tag = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
		return fragmentManager.findFragmentByTag(tag);
	}

	/**
	 * Method to display our back arrow
	 */
	private void shouldDisplayHomeUp() {
		// More than one entry shows the up arrow. The root alone shows the drawer toggle.
		if (fragmentManager.getBackStackEntryCount() > 1) {
			drawerFragment.drawerIndicator(false);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		} else {
			getSupportActionBar().setDisplayHomeAsUpEnabled(false);
			drawerFragment.drawerIndicator(true);
		}
	}

	/**
	 * Method to remove every fragment from the back stack
	 */
	private void clearBackStack() {
		if (fragmentManager.getBackStackEntryCount() > 0) {
			FragmentManager.BackStackEntry first = fragmentManager.getBackStackEntryAt(0);
			// Popping the first entry inclusively removes every entry above it too, leaving the
			// stack empty.
			fragmentManager.popBackStack(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
	}
}
