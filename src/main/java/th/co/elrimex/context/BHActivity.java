/*
 * Base activity that registers itself with the shared BHBus instance in onCreate and unregisters
 * in onDestroy, so registration spans the activity's whole life. Before attaching, it wraps the
 * base context with ViewPump, or with Calligraphy below that API level. removeExtra lets
 * subclasses drop one extra from the current intent.
 */
package th.co.elrimex.context;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import th.co.elrimex.utility.BHBus;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BHActivity extends AppCompatActivity {
    public BHActivity() {
        super();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BHBus.getInstance().register(this);
    }

    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        } else {
            @SuppressWarnings("deprecation")
            Context context = CalligraphyContextWrapper.wrap(newBase);
            super.attachBaseContext(context);
        }
    }

    protected void onPause() {
        super.onPause();
    }

    protected void onDestroy() {
        super.onDestroy();
        BHBus.getInstance().unregister(this);
    }

    protected void removeExtra(String key) {
        // A new intent for this activity class carries the remaining extras and replaces the
        // current one, so later getIntent calls no longer see key; with no extras nothing changes.
        Intent intent = new Intent(this, this.getClass());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle.remove(key);
            setIntent(intent.putExtras(bundle));
        }
    }
}
