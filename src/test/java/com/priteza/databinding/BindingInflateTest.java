/*
 * Finds every generated binding class by listing the class files of the databinding package on the
 * test classpath. It then calls each class's static inflate through reflection, with an inflater
 * themed like the app's activities. Failures are collected rather than thrown, so one run reports
 * every broken layout at once.
 */
package com.priteza.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every binding class in the build inflates its layout: each bound view is there with its type. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    @Test public void everyBindingInflatesItsLayout() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // as an activity of the app would: with the manifest's theme
        Context context = new ContextThemeWrapper(app, app.getApplicationInfo().theme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> names = bindingClassNames();
        // The lower bound guards the scan itself: if the directory were not found, an empty list
        // would let the test pass with nothing checked.
        assertTrue("binding classes found: " + names.size(), names.size() > 100);
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            Class<?> type = Class.forName("com.priteza.databinding." + name);
            try {
                ViewBinding binding;
                try {
                    binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException mergeRoot) {     // <merge> layouts inflate into a parent
                    binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class)
                            .invoke(null, inflater, new FrameLayout(context));
                }
                // The declared return type of getRoot is the root view type the binding expects.
                // When it is plain View, any root passes; otherwise the inflated root's class must
                // be exactly that type.
                Class<?> root = type.getMethod("getRoot").getReturnType();
                if (root != android.view.View.class && binding.getRoot().getClass() != root) {
                    failures.add(name + ": root " + binding.getRoot().getClass().getName() + ", binding wants " + root.getName());
                }
            } catch (InvocationTargetException e) {
                // Reflection wraps what inflate threw; the loop walks down to the innermost cause,
                // so the report shows the first exception thrown rather than the wrapper.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(name + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /** the binding classes the build compiled (the databinding package of the main classes) */
    private static List<String> bindingClassNames() throws Exception {
        List<String> names = new ArrayList<>();
        for (URL url : Collections.list(BindingInflateTest.class.getClassLoader().getResources("com/priteza/databinding"))) {
            // Only directories on disk can be listed, so a package found inside a jar is skipped.
            if (!"file".equals(url.getProtocol())) continue;
            String[] files = new File(url.toURI()).list();
            if (files == null) continue;
            for (String file : files) {
                // "FooBinding.class" becomes "FooBinding"; the sort below keeps the failure report
                // in a stable order.
                if (file.endsWith("Binding.class")) names.add(file.substring(0, file.length() - ".class".length()));
            }
        }
        Collections.sort(names);
        return names;
    }
}
