package com.business.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.init.ui.MainActivity;
import com.lormelia.xiata.AppTest;
import com.lormelia.xiata.databinding.FragmentHomeBinding;
import com.utils.LocationHelper;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The home tab inside MainActivity, and what its tests share: a phone-sized screen, the location setting, rows
 * of lists, started screens.
 */
@Config(qualifiers = "w360dp-h740dp")
public abstract class HomeTest extends AppTest {

    private static final String[] LOCATION = {"lat", "lng", "addr", "province", "city"};

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    protected ActivityController<MainActivity> main;
    protected FragmentHomeBinding home;

    /** Closes the screens a test opened, so none of them stays subscribed to the app's events. */
    @After
    public void closeScreens() {
        if (main != null) {
            opened.add(main);
        }
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
        for (String key : LOCATION) {
            System.clearProperty("stub.location." + key);
        }
    }

    /** What the Baidu location stand-in reports from now on. */
    protected static void locateAt(String lat, String lng, String province, String city, String addr) {
        String[] values = {lat, lng, addr, province, city};
        for (int i = 0; i < LOCATION.length; i++) {
            if (values[i] != null) {
                System.setProperty("stub.location." + LOCATION[i], values[i]);
            }
        }
    }

    /** A process that has had no fix yet (the location helper lives as long as the process). */
    protected static void freshProcess() {
        LocationHelper.instance = null;
    }

    /** MainActivity with location allowed, on its home tab once the start-up calls answered. */
    protected FragmentHomeBinding openHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        home = main.get().homeFragment.binding;
        return home;
    }

    /** The user comes back to the home tab from a screen opened on top of it. */
    protected void backToHome() {
        main.pause().resume();
        idle();
    }

    /** The intent of the activity the app started last. */
    protected static Intent started(Class<? extends Activity> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** A tap as the user can make it: only on a view that is enabled. */
    protected static void tap(View view) {
        assertTrue("tapped a disabled view", view.isEnabled());
        click(view);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The row of a list that shows this text (laid out like a screen shows it). */
    protected static View row(RecyclerView list, String text) {
        idle();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (shows(child, text, shown)) {
                return child;
            }
        }
        throw new AssertionError("no row \"" + text + "\" among " + shown);
    }

    protected static List<String> texts(RecyclerView list, int textId) {
        idle();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            texts.add(text.getText().toString());
        }
        return texts;
    }

    private static boolean shows(View view, String text, List<String> shown) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView) {
            String value = ((TextView) view).getText().toString();
            shown.add(value);
            return value.equals(text);
        }
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text, shown)) {
                    return true;
                }
            }
        }
        return false;
    }
}
