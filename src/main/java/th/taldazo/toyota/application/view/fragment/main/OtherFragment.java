/*
 * Turns a screen of five image buttons into shortcuts. One click listener reads each button's tag
 * and dispatches it to a handler. Two handlers launch another installed app by package name, and
 * if that app cannot be launched they open its store page in a browser or store app. The other
 * three post an OverrideFragmentEvent on the EventBus, carrying a new ProfileFragment,
 * RedeemHistoryFragment or NewsListFragment for the subscriber to show.
 */
package th.taldazo.toyota.application.view.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import th.taldazo.toyota.application.R;
import th.taldazo.toyota.application.databinding.FragmentOtherBinding;
import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.utility.EventBus;

public class OtherFragment extends BaseMainFragment {
    private FragmentOtherBinding binding;

    /**
     * Attaches an empty argument Bundle, so getArguments() is non-null even though nothing is read
     * from it.
     */
    public static OtherFragment newInstance() {
        Bundle bundle = new Bundle();
        OtherFragment fragment = new OtherFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns false, without starting anything, when PackageManager has no launch intent for the
     * package. That is the case when the package is not installed or has no launcher activity, and
     * the callers then fall back to the store page.
     */
    private static boolean openApp(Context context, String packageName) {
        PackageManager manager = context.getPackageManager();
        Intent i = manager.getLaunchIntentForPackage(packageName);
        if (i == null) {
            return false;
        }
        i.addCategory(Intent.CATEGORY_LAUNCHER);
        context.startActivity(i);
        return true;
    }

    /**
     * Base class hooks for this page: tab menu visibility true, page name "other", and no session
     * required.
     */
    @Override
    protected boolean setTabMenuVisibility() {
        return true;
    }

    @Override
    protected String setPageName() {
        return "other";
    }

    @Override
    protected boolean setRequireSession() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_other, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState, @Nullable Bundle savedStackState) {
        super.onViewCreated(view, savedInstanceState, savedStackState);
        // One listener serves all five images and dispatches on the view's tag string. Each image
        // therefore needs a tag in fragment_other, and a view without one would throw
        // NullPointerException here.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMenuClick(view.getTag().toString());
            }
        };

        binding.imgPrivilege.setOnClickListener(onClickListener);

        binding.imgMember.setOnClickListener(onClickListener);

        binding.imgHistroy.setOnClickListener(onClickListener);

        binding.imgTconnect.setOnClickListener(onClickListener);

        binding.imgNews.setOnClickListener(onClickListener);
    }

    private void onMenuClick(String tag) {
        // Tags must match these strings exactly, including the spelling "imgHistroy". Any other
        // tag falls through and the click does nothing.
        switch (tag) {
            case "imgPrivilege":
                processPrivilege();
                break;

            case "imgMember":
                processMember();
                break;

            case "imgHistroy":
                processHistory();
                break;

            case "imgTconnect":
                processTconnect();
                break;

            case "imgNews":
                processNews();
                break;
        }
    }

    /**
     * Opens the other app if it is installed; otherwise opens an ACTION_VIEW intent on the store
     * details URL for the same package id.
     */
    private void processPrivilege() {
        String appPackageName = "th.co.dmap.roojai";
        if (!openApp(getContext(), appPackageName))
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
    }

    /**
     * Posts a new ProfileFragment instance on each click instead of reusing one.
     */
    private void processMember() {
        EventBus.post(new MainActivity.OverrideFragmentEvent(ProfileFragment.newInstance()));
    }

    private void processHistory() {
        EventBus.post(new MainActivity.OverrideFragmentEvent(RedeemHistoryFragment.newInstance()));
    }

    private void processTconnect() {
        String appPackageName = "th.co.dmap.smartGBOOK_TH1111";
        if (!openApp(getContext(), appPackageName))
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
    }

    private void processNews() {
        EventBus.post(new MainActivity.OverrideFragmentEvent(NewsListFragment.newInstance()));
    }
}
