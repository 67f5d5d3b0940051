/*
 * Walks every file in the layout folder and maps its name to the R.layout id and to the binding
 * class that name would have. Each layout is inflated either plainly or through DataBindingUtil.
 * Failures are collected instead of stopping the loop, so one run lists every broken layout. Fixed
 * counts of layouts and bindings make an added or removed file show up.
 */
package com.lormelia.xiata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout of the app (src/main/res/layout) inflates; a binding layout through DataBindingUtil into its own binding, with every bound view. */
@RunWith(AppTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesAndEveryBindingHoldsItsViews() throws Exception {
        // The app theme lets layouts resolve the theme attributes they refer to.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> faults = new ArrayList<>();
        int bindings = 0;
        // The path is relative to the working directory, which must be the one holding src.
        String[] files = new File("src/main/res/layout").list();
        for (String file : files) {
            String name = file.replace(".xml", "");
            Field layout = R.layout.class.getField(name);
            Class<?> bindingClass = bindingClassOf(name);
            try {
                if (bindingClass == null) {
                    // A throwaway parent supplies layout params without the view being attached to
                    // it.
                    if (inflater.inflate(layout.getInt(null), new FrameLayout(context), false) == null) {
                        faults.add(name + ": nothing inflated");
                    }
                    continue;
                }
                bindings++;
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), new FrameLayout(context), false);
                // Covers a null binding as well as one of another class.
                if (!bindingClass.isInstance(binding)) {
                    faults.add(name + ": bound to " + (binding == null ? null : binding.getClass().getSimpleName()));
                    continue;
                }
                for (Field field : bindingClass.getFields()) {
                    // Public View fields are bound views and ViewDataBinding fields are included
                    // layouts; any null one means the binding lost a view.
                    boolean bound = View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType());
                    if (bound && field.get(binding) == null) {
                        faults.add(name + ": no " + field.getName());
                    }
                }
            } catch (Exception | Error e) {
                // Error is caught as well, so any kind of failure in one layout is recorded and
                // the loop goes on.
                faults.add(name + ": " + e);
            }
        }
        assertEquals(142, files.length);
        assertEquals(60, bindings);
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** activity_home_map -> ActivityHomeMapBinding, or null for a layout without one. */
    private static Class<?> bindingClassOf(String layout) {
        StringBuilder name = new StringBuilder();
        // Each underscore-separated word gets an upper-case first letter, e.g. item_city_list
        // becomes ItemCityList.
        for (String word : layout.split("_")) {
            name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        try {
            return Class.forName("com.lormelia.xiata.databinding." + name + "Binding");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
