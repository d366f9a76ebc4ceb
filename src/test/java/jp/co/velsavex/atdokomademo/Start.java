/*
 * Starts the atdokomademo activity under Robolectric through create, start and resume, drains the
 * main looper, then prints the decor view's tree and draws that same view into a PNG.
 */
package jp.co.velsavex.atdokomademo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test: starts the app as Android does, prints the window's view tree and writes
 * target/start.png. Run: stubs/server/serve.sh mvn -B -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        atdokomademo activity = Robolectric.buildActivity(atdokomademo.class).setup().get();
        // Runs tasks already posted to the main looper, so views they add are in place before
        // printing and drawing.
        shadowOf(activity.getMainLooper()).idle();
        View window = activity.getWindow().getDecorView();
        print(window, "");
        // Width and height come from the layout that setup() performed; createBitmap rejects a
        // zero size.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote target/start.png");
    }

    /**
     * Goes depth-first with each parent before its children and two more spaces per level, so a
     * child of the decor view prints after two spaces and its own child after four.
     */
    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getName() + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
