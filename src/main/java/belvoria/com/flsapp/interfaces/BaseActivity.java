/*
 * Navigation contract an activity offers its fragments: add, pop or choose fragments, set the
 * title, reload the side menu and hide the keyboard.
 */
package belvoria.com.flsapp.interfaces;

import android.support.v4.app.Fragment;
import android.view.View;

public interface BaseActivity {

         public void addFragment(Fragment f, boolean clearStack);
         public void popFragmentUpTo(String fragmentName);
         public void hideKeyBoard(View view);
         public  void reloadSideMenu();
         public void chooseFragment(String selected,Boolean clearStack,boolean createNew);
         public void setTitleForFragment(String title);
}
