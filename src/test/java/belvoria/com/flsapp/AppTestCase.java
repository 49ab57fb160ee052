package belvoria.com.flsapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import java.util.concurrent.Callable;

import belvoria.com.flsapp.application.App;
import belvoria.com.flsapp.helper.util.LocalDB;
import server.FlsServer;

/**
 * Runs the app as a user does: MainActivity in Robolectric, pointed at a fresh server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected FlsServer server;
    protected MainActivity activity;
    protected ActivityController<MainActivity> controller;

    @Before
    public void startServer() throws Exception {
        // Frames run only as the clock moves, so the progress indicators' endless animations
        // can't hold the looper.
        ShadowChoreographer.setPaused(true);
        server = FlsServer.start();
        System.setProperty("flsapp.api", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    /**
     * Recreates MainActivity from its saved state, as the system does after a configuration
     * change or when it restores the app.
     */
    protected void recreate() {
        Bundle state = new Bundle();
        controller.pause().stop().saveInstanceState(state).destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup(state);
        activity = controller.get();
        idle();
    }

    /**
     * Starts the app's session as a user saved by an earlier login.
     */
    protected static void signedIn(int id, String name) {
        LocalDB.saveStringPreferences(LocalDB.kUserInfo, "{\"status\":true,\"CustomerID\":" + id + ",\"CustomerName\":\"" + name + "\"}",
                RuntimeEnvironment.getApplication());
        ((App) RuntimeEnvironment.getApplication()).onCreate();
    }

    /**
     * Runs the main looper for half a second of frames.
     */
    protected static void idle() {
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
        }
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds.
     */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        idle();
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            idle();
        }
    }

    protected static void tap(View view) {
        assertTrue(view.performClick());
        idle();
    }

    /**
     * Taps the toolbar's navigation icon: the drawer icon or the up arrow.
     */
    protected static void tapToolbarIcon(Activity screen) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                tap(toolbar.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no navigation icon");
    }

    protected Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    protected String title() {
        CharSequence title = ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle();
        return title == null ? null : title.toString();
    }

    /**
     * The side menu's item titles, in order.
     */
    protected List<String> menuItems() {
        ListView menu = activity.findViewById(R.id.fragment_navigation_drawer);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            items.add(menu.getAdapter().getItem(i).toString());
        }
        return items;
    }

    /**
     * Taps the side menu item with that title.
     */
    protected void menu(String title) {
        int position = menuItems().indexOf(title);
        if (position < 0) {
            throw new AssertionError("no menu item " + title);
        }
        ((ListView) activity.findViewById(R.id.fragment_navigation_drawer)).performItemClick(null, position, position);
        idle();
    }

    /**
     * Types into the field with that hint under root.
     */
    protected static void type(View root, String hint, String text) {
        EditText field = field(root, hint);
        if (field == null) {
            throw new AssertionError("no field " + hint);
        }
        field.setText(text);
        idle();
    }

    private static EditText field(View view, String hint) {
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText field = field(((ViewGroup) view).getChildAt(i), hint);
                if (field != null) {
                    return field;
                }
            }
        }
        return null;
    }

    /**
     * The message of the newest alert, once one shows.
     */
    protected static String alertMessage() throws Exception {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return shadowOf(dialog).getMessage().toString();
    }
}
