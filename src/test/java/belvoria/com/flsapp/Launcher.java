/*
 * A single test that launches MainActivity through AppTestCase's helpers. It prints the toolbar
 * title, the three home tiles' titles, the search hint, both button labels and each side menu
 * item. It then renders the window into a bitmap and writes that bitmap out as a PNG.
 */
package belvoria.com.flsapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start (README): MainActivity in Robolectric against the server stand-in. Prints what
 * the screen shows and saves it as target/home.png. Not part of the plain test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher extends AppTestCase {

    @Test
    public void start() throws Exception {
        launch();
        System.out.println("Server stand-in: " + server.baseUrl());
        System.out.println("Toolbar title: " + title());
        // Each tile is an included layout, so its title is looked up inside the tile's own view.
        for (int id : new int[]{R.id.auction1, R.id.auction2, R.id.auction3}) {
            System.out.println("Tile: " + ((TextView) activity.findViewById(id).findViewById(R.id.title)).getText());
        }
        System.out.println("Search field: " + ((TextView) activity.findViewById(R.id.searchView)).getHint());
        System.out.println("Buttons: " + ((TextView) activity.findViewById(R.id.auctionButton)).getText() + ", "
                + ((TextView) activity.findViewById(R.id.learnButton)).getText());
        for (String item : menuItems()) {
            System.out.println("Side menu: " + item);
        }
        View screen = activity.getWindow().getDecorView();
        // createBitmap needs the decor view's laid-out size, which launch's setup and idle give
        // it. NATIVE graphics mode lets draw fill in real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory; target must already exist or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }
}
