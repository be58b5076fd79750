package com.renrira.ssms.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.renrira.ssms.R;

import com.renrira.ssms.testing.PlayServices;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * Inflates the layout of every view-binding class in databinding/ through its inflate method, so a
 * layout that lacks a bound id or gives it another view type fails here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewBindingLayoutsTest {
    /**
     * activity_library_books: its TabLayout takes the two TabItems in as tabs (the screen counts
     * them), so they are no views of the tree and this binding, which nothing uses, cannot bind.
     */
    private static final List<String> TAB_ITEM_LAYOUTS = Collections.singletonList("ActivityLibraryBooksBinding");

    @Before
    public void forgetPlayServicesCache() {
        PlayServices.forgetCachedPackageManager();
    }

    @Test
    public void everyViewBindingInflatesItsLayout() throws Exception {
        // An activity context, as some layouts hold a fragment container.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (Class<?> type : bindingClasses()) {
            if (!ViewBinding.class.isAssignableFrom(type) || ViewDataBinding.class.isAssignableFrom(type)) continue;
            if (TAB_ITEM_LAYOUTS.contains(type.getSimpleName())) continue;
            count++;
            try {
                ViewBinding binding = inflate(type, inflater);
                assertNotNull(type.getSimpleName(), binding.getRoot());
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue("view-binding classes found: " + count, count > 600);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /**
     * Calls the class's shortest inflate(LayoutInflater, ...): with no parent, or for a merge layout
     * (inflate(LayoutInflater, ViewGroup) only) with a FrameLayout parent.
     */
    private static ViewBinding inflate(Class<?> type, LayoutInflater inflater) throws Exception {
        Method shortest = null;
        for (Method method : type.getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (method.getName().equals("inflate") && Modifier.isStatic(method.getModifiers()) && params.length > 0
                    && params[0] == LayoutInflater.class && (shortest == null || params.length < shortest.getParameterCount())) {
                shortest = method;
            }
        }
        Object[] args = new Object[shortest.getParameterCount()];
        args[0] = inflater;
        boolean merge = args.length == 2 && shortest.getParameterTypes()[1] == ViewGroup.class;
        if (merge) args[1] = new FrameLayout(inflater.getContext());
        if (args.length == 3) args[2] = false;
        return (ViewBinding) shortest.invoke(null, args);
    }

    /** The *Binding classes of this package, read from the class-path folder they were compiled to. */
    private static List<Class<?>> bindingClasses() throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        Enumeration<URL> folders = ViewBindingLayoutsTest.class.getClassLoader().getResources("com/renrira/ssms/databinding");
        while (folders.hasMoreElements()) {
            URL folder = folders.nextElement();
            if (!"file".equals(folder.getProtocol())) continue;
            File[] files = new File(folder.toURI()).listFiles();
            if (files == null) continue;
            for (File file : files) {
                String name = file.getName();
                if (name.endsWith("Binding.class")) {
                    classes.add(Class.forName("com.renrira.ssms.databinding." + name.substring(0, name.length() - ".class".length())));
                }
            }
        }
        return classes;
    }
}
