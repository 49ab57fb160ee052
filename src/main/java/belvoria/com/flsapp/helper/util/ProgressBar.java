/*
 * Shows one app-wide blocking loading dialog held in a static field, and removes it again.
 * showProgressBar(true) builds and shows the dialog only when none is showing.
 * showProgressBar(false) or hideStatus cancel it and clear the field.
 */
package belvoria.com.flsapp.helper.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import belvoria.com.flsapp.R;

public class ProgressBar {

    /**
     * Every caller shares this field, so a hide from any screen removes a dialog that another
     * screen opened.
     */
    static Dialog dialog ;
    /**
     * Stops repeated show calls from stacking a second dialog; only hideProgress resets it.
     */
    static Boolean isShowing=false;

    public static void showProgressBar(boolean status,Activity activity){
        if (status){
            showProgress(activity);
        }else {
            hideProgress();
        }
    }

    public static void hideStatus(){
        hideProgress();
    }

    private static void showProgress(Activity activity){

        if (!isShowing){
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.progress);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            // The back button and outside touches can't dismiss it, so it stays until hideProgress
            // runs.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            isShowing=true;
            // Closes the soft keyboard of the given activity before the dialog appears.
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(activity.findViewById(android.R.id.content).getApplicationWindowToken(), 0);
            dialog.show();
        }
    }
    private static void hideProgress(){
        if (dialog!=null){
            isShowing=false;
            dialog.cancel();
            dialog=null;
        }
    }
}
