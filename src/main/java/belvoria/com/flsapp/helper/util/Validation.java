/*
 * Static input checks. Empty input is rejected first, then the email is matched against the
 * platform email pattern and the phone against the platform phone pattern.
 */
package belvoria.com.flsapp.helper.util;

import android.text.TextUtils;
import android.util.Patterns;

public class Validation {

    public static boolean isValidEmail(String email) {
        if (isEmpty(email)){
            return false;
        }
        boolean flag;
        if(!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()){
            flag=true;
        }else {
            flag=false;
        }
        return  flag;
    }

    public static boolean isEmpty(String cs) {
        return cs == null || cs.isEmpty();
    }
    /**
     * Expects a non-null phone, since unlike isValidEmail it does not check for null.
     */
    public static boolean isValidMobile(String phone){

        if (phone.isEmpty()){
            return false;
        }
        return Patterns.PHONE.matcher(phone).matches();

    }
}
