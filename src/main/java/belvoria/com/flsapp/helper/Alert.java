/*
 * Creates AlertDialog objects without showing them. One variant has a single OK button that only
 * dismisses. The other forwards its two buttons to an AlertButtonClick callback.
 */
package belvoria.com.flsapp.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import belvoria.com.flsapp.interfaces.AlertButtonClick;

/**
 * Builds the app's alerts. Callers call show() on the dialog returned.
 */
public class Alert {

    public static AlertDialog showAlert(Context context, String title, String message) {
        // A null listener on the OK button means a tap just closes the dialog.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton("OK", null).create();
    }

    public static AlertDialog showAlert(Context context, String title, String message, String positiveText,
                                        String negativeText, final AlertButtonClick click) {
        // The button texts come from the caller, so this variant works for any yes/no wording.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener holds on to click, so it must be non-null by the time
                        // either button is tapped. The dialog closes itself after either callback.
                        click.positiveClick();
                    }
                })
                .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        click.negativeClick();
                    }
                }).create();
    }
}
