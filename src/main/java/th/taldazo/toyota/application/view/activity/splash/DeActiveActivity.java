/*
 * Shows a full-screen notice whose only content is a banner image loaded from a fixed remote
 * address, and newIntent builds the intent that opens it.
 */
package th.taldazo.toyota.application.view.activity.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.NetworkPolicy;

import th.taldazo.toyota.application.R;
import th.taldazo.toyota.application.databinding.ActivityDeactiveBinding;
import th.taldazo.toyota.utility.Picasso;

public class DeActiveActivity extends AppCompatActivity {

    private ActivityDeactiveBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deactive);

        // The banner view is looked up after setContentView, because before the layout is inflated
        // findViewById has nothing to search.
        ImageView backgroundImage = findViewById(R.id.img_banner);
        // The image is scaled to fit inside the view without cropping, and the NO_CACHE and
        // NO_STORE policies make every launch fetch it from the network and keep no copy.
        Picasso.getInstance(DeActiveActivity.this, "https://www.carclub.example/tmex/portals/0/img/popup/fixPopup.jpg")
                .fit()
                .centerInside()
                .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                .into(backgroundImage);

    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, DeActiveActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this intent be started from a context that is not an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
