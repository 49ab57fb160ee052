/*
 * Callback for the positive, neutral and negative buttons of an alert.
 */
package belvoria.com.flsapp.interfaces;

public interface AlertButtonClick {
        void positiveClick();
        void neutralClick();
        void negativeClick();
}
