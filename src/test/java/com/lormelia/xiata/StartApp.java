/*
 * Walks the app's first screens in order. It starts with the splash activity from the launcher
 * intent, then the guide screen with its privacy dialog if one shows, then the main activity once
 * pending server calls answer. Each screen's decor view is saved as a numbered PNG, so the files
 * sort in visiting order.
 */
package com.lormelia.xiata;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.business.init.ui.GuideActivity;
import com.business.init.ui.MainActivity;
import com.business.init.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as Android would, from the manifest's launcher activity, against the backend
 * stand-in, and saves a picture of each screen it passes to target/screens/
 * (README: mvn -B test -Dtest=StartApp).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    private static final File screens = new File("target/screens");

    /**
     * Count of pictures saved so far, used to number the next file.
     */
    private int shots;

    @Test
    public void start() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("backend stand-in at " + server.baseUrl());
        // The user allows what the splash screen asks for.
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE");
        // The package manager builds this intent from the manifest's launcher entry, as a home
        // screen would.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        save(splash, "splash");
        // Advances the main looper's clock by two seconds, so the splash screen's delayed work
        // runs and starts the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);

        GuideActivity guide = next(GuideActivity.class);
        save(guide, "guide");
        Dialog privacy = ShadowDialog.getLatestDialog();
        // Handled only when a dialog is showing; otherwise the guide is skipped straight away.
        if (privacy != null && privacy.isShowing()) {
            save(privacy.getWindow().getDecorView(), "privacy");
            click(privacy.findViewById(R.id.tv_agreement));
        }
        click(guide.findViewById(R.id.tv_skip_to_main));

        MainActivity main = next(MainActivity.class);
        settle();
        save(main, "main-home");
        System.out.println("reached " + main.getClass().getSimpleName() + ", screens in " + screens.getAbsolutePath());
    }

    private void save(Activity activity, String name) throws IOException {
        save(activity.getWindow().getDecorView(), name);
    }

    private void save(View view, String name) throws IOException {
        // Runs pending layout and posted work so the picture shows the current state.
        shadowOf(Looper.getMainLooper()).idle();
        screens.mkdirs();
        // Bitmap.createBitmap rejects a zero width or height, so a view that has not been laid out
        // yet gets a 1 x 1 picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Two-digit numbers keep names such as 01-splash and 02-guide in order.
        File file = new File(screens, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + name + " -> " + file);
    }
}
