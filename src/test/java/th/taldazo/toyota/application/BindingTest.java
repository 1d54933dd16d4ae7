/*
 * Inflates the splash, main and home layouts with DataBindingUtil in a Robolectric application
 * context. It then checks by reflection that each public instance field of the main and home
 * bindings is the very view with the same-named id under the binding's root. assertMapped recurses
 * into fields that are themselves bindings, as included layouts are. The splash binding is only
 * checked to exist.
 */
package th.taldazo.toyota.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import th.taldazo.toyota.application.databinding.ActivityMainBinding;
import th.taldazo.toyota.application.databinding.ActivitySplashBinding;
import th.taldazo.toyota.application.databinding.FragmentHomeBinding;

/** The start screens' layouts inflate through DataBindingUtil into their binding classes, each field holding its view. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void startScreensInflateIntoTheirBindings() throws Exception {
        // The application context is enough to inflate, since no activity is created.
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // A null parent with attach false returns a binding whose root has no parent; the binding
        // type is inferred from the variable.
        ActivitySplashBinding splash = DataBindingUtil.inflate(inflater, R.layout.activity_splash, null, false);
        ActivityMainBinding main = DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
        FragmentHomeBinding home = DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false);

        // The splash binding gets no field check, only proof that inflation produced one.
        assertNotNull(splash);
        assertMapped(main, main.getRoot());
        assertMapped(home, home.getRoot());
    }

    /** Each view field holds the view of its id under root; each included binding, the include's views. */
    private static void assertMapped(ViewDataBinding binding, View root) throws Exception {
        // getFields returns every public field, inherited ones included, and statics are skipped
        // before any id lookup.
        for (Field field : binding.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object value = field.get(binding);
            // A field whose name has no matching R.id constant makes getField throw, which fails
            // the test; getInt(null) reads the static id.
            int id = R.id.class.getField(field.getName()).getInt(null);
            // A nested binding's root must be the view under that id, and it becomes the root for
            // checking the nested fields.
            if (value instanceof ViewDataBinding) {
                View included = ((ViewDataBinding) value).getRoot();
                assertEquals(field.getName(), included, root.findViewById(id));
                assertMapped((ViewDataBinding) value, included);
            } else {
                assertNotNull(field.getName(), value);
                // The == comparison checks identity, so another view with an equal id elsewhere
                // would fail.
                assertTrue(field.getName(), value == root.findViewById(id));
            }
        }
    }
}
