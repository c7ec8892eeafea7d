/*
 * Starts the app as a user does, with Robolectric standing in for the Android device: it starts
 * the results-server stand-in, launches the manifest's launcher activity, prints what that screen
 * lists and writes a screenshot of it to target/dashboard.png.
 * Run: mvn -q test -Dtest=StartApp
 */
package pelsalia.starplaymatka.stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    static {
        ResultsServer.start();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        final AdapterView<?> markets = screen.findViewById(app.getResources().getIdentifier("gridMarkets", "id", app.getPackageName()));
        waitFor(() -> markets.getCount() > 0);
        System.out.println(screen.getTitle() + ": " + launch.getComponent().getShortClassName());
        System.out.println(((TextView) screen.findViewById(app.getResources().getIdentifier("tvBalance", "id", app.getPackageName()))).getText());
        for (int i = 0; i < markets.getCount(); i++) {
            System.out.println(texts(markets.getAdapter().getView(i, null, markets)));
        }
        screenshot(screen, "target/dashboard.png");
        System.out.println("screenshot: target/dashboard.png");
    }

    /**
     * Runs the main looper, where Volley hands on its replies, until done holds or about five
     * seconds have passed.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The texts of a view and those inside it, joined with " | ".
     */
    public static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = texts(group.getChildAt(i));
                if (!text.isEmpty()) {
                    texts.append(texts.length() == 0 ? "" : " | ").append(text);
                }
            }
        }
        return texts.toString();
    }

    public static void screenshot(Activity screen, String file) throws IOException {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
