/*
 * Runs as a single Robolectric test that seeds Firestore from a JSON file, starts the app's
 * launcher activity and records what it displays. load writes the data first, so the activity's
 * first queries can see it. The main looper is then drained so the callbacks can fill the screen.
 * print walks the view tree depth-first and prints the text of visible TextViews, and the decor
 * view is finally drawn into a PNG.
 */
package com.welnora.allinuno;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.firebase.firestore.FirebaseFirestore;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): Robolectric is the host. It creates GlobalClase, loads stubs/start-data.json
 * into the Firestore replacement, launches the manifest's launcher activity, lets its looper run, prints
 * the text that the screen shows and writes a picture of it to target/start.png.
 * Run it with: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The data must be loaded before the launch, or the activity's first queries would find
        // nothing.
        load(new File("stubs/start-data.json"));
        // The launch intent comes from the manifest, so the test follows whatever activity is
        // marked as the launcher.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> screen =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and becoming visible.
        Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
        // Each idle runs only the work queued at that moment. Repeating it lets callbacks that
        // post further work, such as a query that leads to another, also finish.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen " + screen.getName() + " shows:");
        print(root);
        // createBitmap throws if either size is zero, so the decor view must already have been
        // laid out.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value of 100 has no effect on it.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start.png");
    }

    /** Writes each document of the data file ({collection: {id: {field: value}}}) through the Firestore API. */
    private static void load(File data) throws Exception {
        JSONObject collections = new JSONObject(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        for (Iterator<String> c = collections.keys(); c.hasNext(); ) {
            String collection = c.next();
            JSONObject documents = collections.getJSONObject(collection);
            for (Iterator<String> d = documents.keys(); d.hasNext(); ) {
                String id = d.next();
                JSONObject fields = documents.getJSONObject(id);
                Map<String, Object> document = new HashMap<>();
                for (Iterator<String> f = fields.keys(); f.hasNext(); ) {
                    String field = f.next();
                    Object value = fields.get(field);
                    // JSON whole numbers arrive as Integer, and they are stored as Long, the type
                    // Firestore gives back for whole numbers and the type getLong reads.
                    document.put(field, value instanceof Integer ? Long.valueOf((Integer) value) : value);
                }
                // The writes are not awaited here; the idle below runs their queued work.
                db.collection(collection).document(id).set(document);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text is skipped so the output lists only shown text, in tree order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
