/*
 * Turns a JSON list of polygons into hit areas over an image view and routes taps to the
 * registered handlers. loadJsonArray replaces the areas and asks for a redraw. onTouchEvent maps a
 * lifted finger from view coordinates back into image pixels through the inverse image matrix,
 * then reports the first area containing it. onDraw maps each area's vertex average forward
 * through the same matrix to place its label. All three paths share the area list.
 */
package belvoria.com.flsapp.helper.imageMapLib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An image with clickable areas. A tap inside a loaded area is reported to every handler with the
 * area's id and name.
 */
public class ImageMap extends AppCompatImageView {

    public interface OnImageMapClickedHandler {
        void onImageMapClicked(String id, String name, ImageMap sender);

        void onBubbleClicked(String id);
    }

    /**
     * Draws each area's name at its centre when true.
     */
    public boolean drawText = true;

    private final List<Area> areas = new ArrayList<>();
    private final List<OnImageMapClickedHandler> handlers = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ImageMap(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Twelve scaled by the screen density gives 12dp; at density 2 the text is 24 pixels tall.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void addOnImageMapClickedHandler(OnImageMapClickedHandler handler) {
        handlers.add(handler);
    }

    /**
     * Each element is {"id", "name", "coords"}, coords being a polygon "x1,y1,x2,y2,..." in image
     * pixels.
     */
    public void loadJsonArray(JsonArray array) {
        // Clearing first makes a reload replace the previous areas rather than add to them.
        areas.clear();
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            String[] values = object.get("coords").getAsString().split(",");
            // With an odd count, the trailing value is ignored by contains and centre, since both
            // use length / 2 vertices.
            float[] points = new float[values.length];
            for (int i = 0; i < values.length; i++) {
                // A coords value that is not a number stops the loop with NumberFormatException,
                // after the earlier areas have been added.
                points[i] = Float.parseFloat(values[i].trim());
            }
            areas.add(new Area(object.get("id").getAsString(), object.get("name").getAsString(), points));
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger's lift is tested, so a drag that ends over an area also counts as a tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // View coordinates back to image pixels
            float[] point = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
            Matrix inverse = new Matrix();
            getImageMatrix().invert(inverse);
            inverse.mapPoints(point);
            // Areas are tested in load order and the loop stops at the first hit, so with
            // overlapping polygons the earlier one wins.
            for (Area area : areas) {
                if (area.contains(point[0], point[1])) {
                    for (OnImageMapClickedHandler handler : handlers) {
                        handler.onImageMapClicked(area.id, area.name, this);
                    }
                    break;
                }
            }
            // performClick runs after the handlers so that ordinary click listeners still fire.
            performClick();
        }
        // Returning true claims every event, DOWN included; without that the view would not
        // receive the later UP.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawText) {
            for (Area area : areas) {
                float[] centre = area.centre();
                // The centre goes forward through the image matrix and then gets the padding
                // added, the reverse of onTouchEvent's path.
                getImageMatrix().mapPoints(centre);
                canvas.drawText(area.name, centre[0] + getPaddingLeft(), centre[1] + getPaddingTop(), textPaint);
            }
        }
    }

    private static class Area {
        final String id;
        final String name;
        final float[] points;

        Area(String id, String name, float[] points) {
            this.id = id;
            this.name = name;
            this.points = points;
        }

        // Even-odd ray casting over the polygon's edges
        boolean contains(float x, float y) {
            boolean inside = false;
            int n = points.length / 2;
            // j trails i by one vertex and starts at the last one, so the closing edge is
            // included. For the square 0,0,10,0,10,10,0,10 and the point (5,5), only the edge at
            // x=10 straddles y=5 to the right of the point. That is one crossing, so the point is
            // inside.
            for (int i = 0, j = n - 1; i < n; j = i++) {
                float xi = points[2 * i], yi = points[2 * i + 1], xj = points[2 * j], yj = points[2 * j + 1];
                // The first test requires the edge to straddle y, which also keeps yj - yi
                // nonzero, so horizontal edges never divide by zero.
                if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                    inside = !inside;
                }
            }
            return inside;
        }

        float[] centre() {
            float x = 0, y = 0;
            int n = points.length / 2;
            for (int i = 0; i < n; i++) {
                x += points[2 * i];
                y += points[2 * i + 1];
            }
            // This is the average of the vertices, not the area centroid; for the square above it
            // gives (5,5).
            return new float[]{x / n, y / n};
        }
    }
}
