/*
 * Application singleton that restores the signed-in user on creation. It reads the JSON stored
 * under LocalDB.kUserInfo into userModel and exposes it, with fallbacks for no user, through the
 * static shared field.
 */
package belvoria.com.flsapp.application;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.google.gson.Gson;

import belvoria.com.flsapp.helper.Constant;
import belvoria.com.flsapp.helper.util.LocalDB;
import belvoria.com.flsapp.models.UserModel;

public class App extends MultiDexApplication {

    public static App shared;
    public UserModel userModel;

    public App() {
        // Set here as well as in onCreate, so shared is non-null even before onCreate runs.
        shared = this;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        shared = this;
        loadUserInfo();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    void loadUserInfo() {
        String info = LocalDB.loadStringPreferences(LocalDB.kUserInfo, this);
        // An empty stored string leaves userModel null, which the getters treat as no user.
        if (info.length() > 0) {
            userModel = new Gson().fromJson(info, UserModel.class);
        }
    }

    public String getUserID() {
        if (userModel == null || userModel.getCustomerID() == null) {
            // "0" stands for no user; a customer id of 42, for example, gives "42".
            return "0";
        }
        return Integer.toString(userModel.getCustomerID().intValue());
    }

    public String getUserName() {
        if (userModel == null || userModel.getCustomerID() == null) {
            return "";
        }
        return Constant.ucFirst(userModel.getCustomerName());
    }


}
