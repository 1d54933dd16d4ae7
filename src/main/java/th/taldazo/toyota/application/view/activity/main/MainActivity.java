/*
 * Runs the app's main screen: one fragment container under a top bar, a bottom tab strip, and a
 * slide-out drawer whose menu is built partly from a promotion-category SOAP call. Navigation
 * arrives as small event objects posted on the shared bus and handled by the @Subscribe methods,
 * which route into FragmentContainer. There, replace clears the back stack and installs a root
 * fragment tagged "ROOT", while override pushes a "CHILD" fragment onto the back stack. Both first
 * check whether the fragment needs a login session; if it does, they start the login screen and
 * finish the navigation in onActivityResult. onCreate wires the views, then acts on any push
 * notification in the intent, and the edit-profile callback chains three service calls to refresh
 * the stored session.
 */
package th.taldazo.toyota.application.view.activity.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crash.FirebaseCrash;
import com.leansoft.nano.ws.SOAPServiceCallback;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Callback;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import th.co.elrimex.context.BHFragment;
import th.co.elrimex.service.BHSoapService;
import th.co.elrimex.utility.BHUtility;
import th.taldazo.toyota.application.Application;
import th.taldazo.toyota.application.R;
import th.taldazo.toyota.application.controller.common.AppController;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.application.databinding.ActivityMainBinding;
import th.taldazo.toyota.application.databinding.RecyclerviewDrawerMenuBinding;
import th.taldazo.toyota.application.databinding.RecyclerviewDrawerSubmenuBinding;
import th.taldazo.toyota.application.service.messaging.modal.FCMDataInfo;
import th.taldazo.toyota.application.view.activity.BaseActivity;
import th.taldazo.toyota.application.view.activity.login.LoginActivity;
import th.taldazo.toyota.application.view.fragment.BaseFragment;
import th.taldazo.toyota.application.view.fragment.detail.NewsDetailFragment;
import th.taldazo.toyota.application.view.fragment.detail.PromotionDetailFragment;
import th.taldazo.toyota.application.view.fragment.detail.RedeemDetailFragment;
import th.taldazo.toyota.application.view.fragment.main.BaseMainFragment;
import th.taldazo.toyota.application.view.fragment.main.CardFragment;
import th.taldazo.toyota.application.view.fragment.main.CouponFragment;
import th.taldazo.toyota.application.view.fragment.main.HomeFragment;
import th.taldazo.toyota.application.view.fragment.main.NewsListFragment;
import th.taldazo.toyota.application.view.fragment.main.NotificationListFragment;
import th.taldazo.toyota.application.view.fragment.main.OtherFragment;
import th.taldazo.toyota.application.view.fragment.main.PrivacyPolicyFragment;
import th.taldazo.toyota.application.view.fragment.main.ProfileFragment;
import th.taldazo.toyota.application.view.fragment.main.PromotionGroupFragment;
import th.taldazo.toyota.application.view.fragment.main.QAFragment;
import th.taldazo.toyota.application.view.fragment.main.RedeemFragment;
import th.taldazo.toyota.application.view.fragment.main.RedeemHistoryFragment;
import th.taldazo.toyota.application.view.fragment.main.TermFragment;
import th.taldazo.toyota.application.view.fragment.redeem.RedeemInfoFragment;
import th.taldazo.toyota.soap.tmex.GetCheckSum;
import th.taldazo.toyota.soap.tmex.GetCheckSumResponse;
import th.taldazo.toyota.soap.tmex.GetMemberCard;
import th.taldazo.toyota.soap.tmex.GetMemberCardResponse;
import th.taldazo.toyota.soap.tmex.GetMemberProfile;
import th.taldazo.toyota.soap.tmex.GetMemberProfileResponse;
import th.taldazo.toyota.soap.tmex.GetNotificationList;
import th.taldazo.toyota.soap.tmex.GetNotificationListResponse;
import th.taldazo.toyota.soap.tmex.GetPromotionCategoryList;
import th.taldazo.toyota.soap.tmex.GetPromotionCategoryListResponse;
import th.taldazo.toyota.soap.tmex.GetTmexTotalCarPoint;
import th.taldazo.toyota.soap.tmex.GetTmexTotalCarPointResponse;
import th.taldazo.toyota.soap.tmex.HilightInfo;
import th.taldazo.toyota.soap.tmex.MemberCardInfo;
import th.taldazo.toyota.soap.tmex.PromotionCategoryInfo;
import th.taldazo.toyota.soap.tmex.TmexNewsInfo;
import th.taldazo.toyota.soap.tmex.TmexPromotionInfo;
import th.taldazo.toyota.utility.EventBus;
import th.taldazo.toyota.utility.Picasso;
import th.taldazo.toyota.utility.dialog.ContentPopupDialog;
import th.taldazo.toyota.utility.dialog.EditProfileDialog;
import th.taldazo.toyota.utility.dialog.LogoutDialog;

public class MainActivity extends BaseActivity implements EditProfileDialog.EditProfileListener {
    /**
     * Generated layout binding set in onCreate. Every view access in this class goes through it,
     * and DrawerAdapter reaches it through its activity reference to close the drawer after a
     * click.
     */
    private ActivityMainBinding binding;
    /**
     * Last state reported by the drawer listener. onBackPressed starts the exit sequence only when
     * this is STATE_IDLE, so a back press while the drawer is being dragged or is settling does
     * nothing at the root.
     */
    private int drawerState         = DrawerLayout.STATE_IDLE;
    /**
     * True for 2.5 seconds after a first back press at the root with no drawer open and no back
     * stack; a second press inside that window sends the task to the background instead of showing
     * the toast again.
     */
    private Boolean isBackPressedOnce = false;
    /**
     * Handler of the most recent call whose onBegin stored it. Each such call overwrites the
     * previous one, so onDestroy cancels only the call stored last.
     */
    private BHSoapService.SOAPHandler soapHandler;

    /**
     * Asks the activity to make this fragment the new root; answerReplaceFragment hands it to
     * FragmentContainer.replace, which first empties the back stack.
     */
    public static class ReplaceFragmentEvent {
        Fragment fragment;

        public ReplaceFragmentEvent(Fragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Asks the activity to push this fragment over the current one with a back-stack entry, so the
     * back button returns to what was shown before.
     */
    public static class OverrideFragmentEvent {
        Fragment fragment;

        public OverrideFragmentEvent(Fragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Enables or disables the top action button and all five tabs together; the flag is unboxed by
     * the handler, so it must not be null.
     */
    public static class BottomActionEnableEvent {
        Boolean isEnable;

        public BottomActionEnableEvent(Boolean isEnable) {
            this.isEnable = isEnable;
        }
    }

    /**
     * Switches the container parent between the pager background drawable (true) and the
     * transparent color (false).
     */
    public static class HasPagerBackgroundEvent {
        Boolean isVisible;

        public HasPagerBackgroundEvent(Boolean isVisible) {
            this.isVisible = isVisible;
        }
    }

    /**
     * Shows or hides the bottom tab strip; the handler only acts when the current visibility
     * differs from the requested one.
     */
    public static class TabMenuVisibilityEvent {
        Boolean isVisible;

        public TabMenuVisibilityEvent(Boolean isVisible) {
            this.isVisible = isVisible;
        }
    }

    /**
     * Carries a link type, parameter and external URL for onShortcutAction. The title is optional;
     * answerHilightAction falls back to the home title when it is null or empty.
     */
    public static class HilightActionEvent {
        HilightInfo hilightInfo;
        String      title;
        public HilightActionEvent(HilightInfo hilightInfo){
            this.hilightInfo = hilightInfo;
        }
        /**
         * Builds the HilightInfo from raw fields and leaves title null; initNotification uses this
         * form, so push shortcuts open with the home title.
         */
        public HilightActionEvent(int hilightLinkType, String hilightParam, String hilightExternalUrl){
            HilightInfo hilightInfo = new HilightInfo();
            hilightInfo.hilightLinkType = hilightLinkType;
            hilightInfo.hilightParam = hilightParam;
            hilightInfo.hilightExternalUrl = hilightExternalUrl;
            this.hilightInfo = hilightInfo;
        }
        /**
         * Same as the three-field form, but with a caller-supplied title that overrides the
         * default home title.
         */
        public HilightActionEvent(int hilightLinkType, String hilightParam, String hilightExternalUrl, String title){
            HilightInfo hilightInfo = new HilightInfo();
            hilightInfo.hilightLinkType = hilightLinkType;
            hilightInfo.hilightParam = hilightParam;
            hilightInfo.hilightExternalUrl = hilightExternalUrl;
            this.title = title;
            this.hilightInfo = hilightInfo;
        }
    }

    /**
     * Carries a promotion whose link type, parameter and URL are routed through onShortcutAction
     * under the promotion title.
     */
    public static class PromotionActionEvent {
        TmexPromotionInfo promotionInfo;

        public PromotionActionEvent(TmexPromotionInfo promotionInfo) {
            this.promotionInfo = promotionInfo;
        }
    }

    /**
     * Carries a news item whose link type, parameter and URL are routed through onShortcutAction
     * under the news title.
     */
    public static class NewsActionEvent {
        TmexNewsInfo newsInfo;

        public NewsActionEvent(TmexNewsInfo newsInfo) {
            this.newsInfo = newsInfo;
        }
    }

    /**
     * Swaps the top-bar edit button and the profile image; the handler makes exactly one of the
     * two visible.
     */
    public static class EditUserProfileButtonVisibilityEvent {
        Boolean isVisible;

        public EditUserProfileButtonVisibilityEvent(Boolean isVisible) {
            this.isVisible = isVisible;
        }
    }

    /**
     * Carries no data; its handler reruns initUserProfile so the bar and drawer repaint from the
     * current session.
     */
    public static class UpdateUserProfileEvent {}

    /**
     * Carries no data; its handler reruns initMenuDrawer, which fetches the category list again
     * and installs a new adapter.
     */
    public static class UpdateMenuDrawerEvent {}

    /**
     * Plain entry intent. FLAG_ACTIVITY_CLEAR_TOP clears any activities stacked above an existing
     * instance of this screen in the task.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Entry intent for a tapped push. The message is wrapped with Parceler under
     * "PUSH_NOTIFICATION_INFO", the same key initNotification looks for.
     */
    public static Intent newIntent(Context context, FCMDataInfo message) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("PUSH_NOTIFICATION_INFO", Parcels.wrap(message));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * setIntent comes first because initNotification reads getIntent(); without it, the push in
     * the new intent would be ignored and the old one read again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent);

        if (intent.hasExtra("PUSH_NOTIFICATION_INFO")) {
            initNotification();
        }
    }


    /**
     * On a fresh start this shows the content popup and installs Home as root. On recreation the
     * FragmentManager has already restored the fragments, so initRestoreState only re-syncs the
     * action icon and tab focus. The remaining init steps run in both cases.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate Layout
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // A null bundle means a fresh launch rather than a restore after a configuration change or
        // process death.
        if (savedInstanceState == null) {

            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            ContentPopupDialog.show(this);
            initPager();

        } else {
            initRestoreState();
        }

        // Runs on every creation, including recreation, so the hidden-notification list is
        // refreshed each time the screen is built.
        refreshNotificationList();
        initTab();
        initButtonAction();
        initDrawer();
        initMenuDrawer();
        initUserProfile();

        // Init Edit Profile Listener
        EditProfileDialog.RegisterListener(this);

        // Init Notification. A recreated activity's intent still holds the push it was opened
        // with, which has already been acted on.
        if (savedInstanceState == null)
            initNotification();
    }

    /**
     * Goes through FragmentContainer.replace, so Home gets the same session check, root tag, tab
     * focus and drawer icon as a tab click.
     */
    private void initPager() {
        // Root Pager
        FragmentContainer.replace(this, HomeFragment.newInstance());
    }

    /**
     * Retry counter for initNotification and never reset. Trace: failures at counts 0, 1 and 2
     * each schedule a retry, and the fourth failure sees 3 > 2 and stops, so there are at most
     * four attempts in this activity's lifetime, shared by later pushes.
     */
    private int notificationCrash = 0;
    /**
     * Acts on the push in the current intent. A link_type above zero marks the item read, lowers
     * the badge and posts a shortcut event; a link_type of zero opens the notification list; a
     * null or negative link_type does nothing.
     */
    private void initNotification() {
        // Check to open push notification page
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("PUSH_NOTIFICATION_INFO")) {
            try {
                // A failed unwrap or a null message throws into the outer catch below, which
                // reports the error and schedules a retry.
                FCMDataInfo notificationMessages = Parcels.unwrap(getIntent().getExtras().getParcelable("PUSH_NOTIFICATION_INFO"));
                if (notificationMessages.link_type != null && notificationMessages.link_type > 0) {

                    // Inner try so that a badge-bookkeeping failure is reported but still lets the
                    // shortcut event below be posted.
                    try {
                        // Update Notification Badge
                        if (!AppController.Status.Notification.getInstance(this).getReadList().contains(notificationMessages.resource_id)) {
                            AppController.Status.Notification.getInstance(this).addReadItemId(notificationMessages.resource_id);
                            AppController.setNotificationBadge(this, AppController.Status.Notification.getInstance(this).decreaseNotificationBadgeCount(1));
                        }
                    } catch (Exception ex) {
                        FirebaseCrash.report(ex);
                    }

                    // Shortcut Action
                    EventBus.post(new HilightActionEvent(notificationMessages.link_type, notificationMessages.param, notificationMessages.external_url));
                } else if (notificationMessages.link_type != null && notificationMessages.link_type == 0) {
                    EventBus.post(new ReplaceFragmentEvent(NotificationListFragment.newInstance()));
                }
            } catch (Exception ex) {
                // After reporting, the whole method is retried one second later on a Handler bound
                // to the calling thread's looper, until the retry budget in notificationCrash is
                // spent.
                FirebaseCrash.report(ex);
                if(notificationCrash > 2){
                    return;
                }
                notificationCrash = notificationCrash + 1;
                // Retry after a short delay
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initNotification();
                    }
                }, 1000);
            }
        }
    }

    /**
     * Rebuilds UI state that the fragment manager does not restore: the action icon shows back
     * when children are stacked and the drawer icon at the root. For tab focus, a non-empty back
     * stack means the visible fragment is a child, so the root is looked up by its "ROOT" tag
     * instead.
     */
    private void initRestoreState() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0)
            binding.viwLayout.btnAction.setImageResource(R.drawable.img_iph_i_icon_back);
        else
            binding.viwLayout.btnAction.setImageResource(R.drawable.img_iph_i_icon_drawer);

        // Get Visible Fragment
        Fragment currentFragment = getSupportFragmentManager().getBackStackEntryCount() > 0 ? getSupportFragmentManager().findFragmentByTag("ROOT") : getSupportFragmentManager().findFragmentById(R.id.viwFragmentContainer);

        // Set Focus
        if (currentFragment != null && currentFragment instanceof BaseMainFragment)
            onTabSelectedFocus(currentFragment.getClass());
    }

    /**
     * Paints the top bar and drawer header from the stored session. It runs at creation, after a
     * successful login and on UpdateUserProfileEvent, and each run replaces the click listeners it
     * sets.
     */
    private void initUserProfile() {
        if (AppController.Session.getInstance(this).check()) {
            // Get Member Profile
            {
                GetMemberProfile memberProfile = new GetMemberProfile();
                memberProfile.accessKey = "YOUR_ACCESS_KEY";
                memberProfile.userName = AppController.Session.getInstance(this).getUsername();

                // Load Profile Image
                Picasso.getInstance(this, AppController.Session.getInstance(this).getMemberInfo().profilePicture).error(R.drawable.img_iph_ico_user).into(binding.viwLayout.imgBarProfile, new Callback() {
                    @Override
                    public void onSuccess() {
                        // On a successful image load the bar image is made visible and faded in
                        // from alpha 0 to 1 over 300 ms; on error it is shown at once with the
                        // fallback user icon.
                        Animation fadeIn = new AlphaAnimation(0, 1);
                        binding.viwLayout.imgBarProfile.setVisibility(View.VISIBLE);
                        fadeIn.setInterpolator(new AccelerateInterpolator());
                        fadeIn.setDuration(300);
                        binding.viwLayout.imgBarProfile.startAnimation(fadeIn);
                    }

                    @Override
                    public void onError() {
                        binding.viwLayout.imgBarProfile.setVisibility(View.VISIBLE);
                    }
                });

                // The profile image opens ProfileFragment as a child, so back returns to the
                // current page.
                binding.viwLayout.imgBarProfile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventBus.post(new OverrideFragmentEvent(ProfileFragment.newInstance()));
                    }
                });

                binding.viwDrawer.drwProfile.setVisibility(View.VISIBLE);

                Picasso.getInstance(this, AppController.Session.getInstance(this).getMemberInfo().profilePicture).error(R.drawable.img_iph_ico_user).into(binding.viwDrawer.imgDrawerProfile);
                binding.viwDrawer.lblName.setText(AppController.Session.getInstance(this).getMemberInfo().nameName + " " + AppController.Session.getInstance(this).getMemberInfo().nameSurName);
                binding.viwDrawer.lblEmail.setVisibility(View.VISIBLE);
                binding.viwDrawer.lblEmail.setText(AppController.Session.getInstance(this).getMemberInfo().contactEmail);

                // Card info can be missing from the session, in which case the drawer shows a
                // hyphen instead of the card serial.
                MemberCardInfo memberCardInfo = AppController.Session.getInstance(this).getCardInfo();
                binding.viwDrawer.lblTmexNo.setText(memberCardInfo != null ? memberCardInfo.cardSn : getString(R.string.label_hyphen));
                binding.viwDrawer.lblTmexPoint.setText(String.valueOf(AppController.Session.getInstance(this).getPoint()));
                binding.viwDrawer.viwLogin.setVisibility(View.GONE);
                binding.viwDrawer.drwLogout.setVisibility(View.VISIBLE);
                binding.viwDrawer.drwLogout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogoutDialog.show(MainActivity.this);
                    }
                });

                // The dialog reports completion through onEditProfileComplete, because onCreate
                // registered this activity as its listener.
                binding.viwLayout.btnEditProfile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EditProfileDialog.show(MainActivity.this);
                    }
                });
            }
        } else {
            // Guest branch: a generic user label, hyphens for card and points, and the login
            // button shown while logout and register are hidden.
            binding.viwLayout.imgBarProfile.setVisibility(View.VISIBLE);
            binding.viwLayout.imgBarProfile.setImageResource(R.drawable.img_iph_ico_user);
            binding.viwLayout.imgBarProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.post(new OverrideFragmentEvent(ProfileFragment.newInstance()));
                }
            });

            binding.viwDrawer.drwLogout.setVisibility(View.GONE);
            binding.viwDrawer.drwProfile.setVisibility(View.VISIBLE);
            binding.viwDrawer.imgDrawerProfile.setImageResource(R.drawable.img_iph_ico_user);
            binding.viwDrawer.lblName.setText(R.string.label_general_user);
            binding.viwDrawer.lblEmail.setVisibility(View.GONE);
            binding.viwDrawer.viwLogin.setVisibility(View.VISIBLE);
            binding.viwDrawer.lblTmexNo.setText(R.string.label_hyphen);
            binding.viwDrawer.lblTmexPoint.setText(R.string.label_hyphen);
            binding.viwDrawer.btnLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Redirect login
                    Intent intent = LoginActivity.newIntent(MainActivity.this);
                    // Opened for a result so that onActivityResult can refresh the profile and
                    // drawer when the login code returns successfully.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivityForResult(intent, Application.Ops.REQUEST_CODE.LOGIN);

                    // Close Drawer
                    binding.drwMain.closeDrawers();
                }
            });

            binding.viwDrawer.btnRegister.setVisibility(View.GONE);
        }
    }

    /**
     * Gives the drawer a translucent scrim and slides the main layout along with the drawer.
     * Trace: with a 300 px drawer at slideOffset 0.5, the main view moves to x = 150.
     */
    private void initDrawer() {
        binding.drwMain.setScrimColor(Color.parseColor("#55000000"));
        binding.drwMain.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                binding.viwLayout.viwMain.setX(drawerView.getWidth() * slideOffset);
            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {
                // Stored for onBackPressed, which uses it to decide whether a back press at the
                // root may start the exit sequence.
                drawerState = newState;
            }
        });
    }

    /**
     * Builds the drawer menu. The divider is added only once because this method also runs after
     * login and on UpdateMenuDrawerEvent. The adapter is replaced on every call: with category
     * entries on success, with the fixed entries only on failure. onFinally then shows the list
     * and hides the loading indicator.
     */
    private void initMenuDrawer() {
        // Initialize RecyclerView
        binding.viwDrawer.rcvMenu.setHasFixedSize(true);
        binding.viwDrawer.rcvMenu.setLayoutManager(new LinearLayoutManager(this));

        // Set decoration for divide line, once: this method runs again after login and on
        // UpdateMenuDrawerEvent.
        if (binding.viwDrawer.rcvMenu.getItemDecorationCount() == 0)
            binding.viwDrawer.rcvMenu.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                    .color(Color.parseColor("#EAEAEA"))
                    .size(BHUtility.Density.convertDpToPixels(0.5f))
                    .build());

        // Initialize RecyclerView Adapter
        GetPromotionCategoryList param = new GetPromotionCategoryList();
        param.accessKey = "YOUR_ACCESS_KEY";
        ServiceController.TMEX.call().getPromotionCategoryList(param, BHSoapService.SOAPAction.Callback(this, GetPromotionCategoryListResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetPromotionCategoryListResponse>() {
            @Override
            public void onBegin(BHSoapService.SOAPHandler handler) {
                // Kept so onDestroy can cancel this call if the activity dies while the list is
                // loading.
                soapHandler = handler;
                binding.viwDrawer.viwIndicator.show();
            }

            @Override
            public void onSuccess(GetPromotionCategoryListResponse output) {
                DrawerAdapter adapter = new DrawerAdapter(MainActivity.this, initMenuItemDrawer(output.getPromotionCategoryListResult.info.promotionCategoryInfo));
                binding.viwDrawer.rcvMenu.setAdapter(adapter);
            }

            @Override
            public void onFail(Throwable e) {
                // A failed category call still yields a usable menu of the fixed entries, with no
                // category rows.
                DrawerAdapter adapter = new DrawerAdapter(MainActivity.this, initMenuItemDrawer(null));
                binding.viwDrawer.rcvMenu.setAdapter(adapter);
            }

            @Override
            public void onFinally() {
                binding.viwDrawer.rcvMenu.setVisibility(View.VISIBLE);
                binding.viwDrawer.viwIndicator.hide();
            }
        }));
    }

    /**
     * Builds the drawer entries: five fixed items, then one sub-menu row per category, then seven
     * more fixed items. Trace: with 3 categories the list holds 15 items and the categories sit at
     * positions 5 to 7; with null it holds 12.
     */
    private List<DrawerAdapter.DrawerMenuItem> initMenuItemDrawer(List<PromotionCategoryInfo> items) {
        List<DrawerAdapter.DrawerMenuItem> drawerMenuItems = new ArrayList<>();
        drawerMenuItems.add(new DrawerAdapter.DrawerMenuItem(R.drawable.img_iph_ico_5, getString(R.string.menu_home), false, new DrawerAdapter.DrawerMenuItem.DrawerMenuEvent() {
            @Override
            public void onEvent() {
                EventBus.post(new ReplaceFragmentEvent(HomeFragment.newInstance()));
            }
        }));

        drawerMenuItems.add(new DrawerAdapter.DrawerMenuItem(R.drawable.img_iph_ico_4, getString(R.string.menu_news), false, new DrawerAdapter.DrawerMenuItem.DrawerMenuEvent() {
            @Override
            public void onEvent() {
                EventBus.post(new ReplaceFragmentEvent(NewsListFragment.newInstance()));
            }
        }));

        drawerMenuItems.add(new DrawerAdapter.DrawerMenuItem(R.drawable.img_iph_ico_3, getString(R.string.menu_promotion), false, new DrawerAdapter.DrawerMenuItem.DrawerMenuEvent() {
            @Override
            public void onEvent() {
                EventBus.post(new ReplaceFragmentEvent(PromotionGroupFragment.newInstance()));
            }
        }));

        drawerMenuItems.add(new DrawerAdapter.DrawerMenuItem(R.drawable.img_iph_ico_6, getString(R.string.menu_coupon), false, new DrawerAdapter.DrawerMenuItem.DrawerMenuEvent() {
            @Override
            public void onEvent() {
                EventBus.post(new ReplaceFragmentEvent(CouponFragment.newInstance()));
            }
        }));

        drawerMenuItems.add(new DrawerAdapter.DrawerMenuItem(R.drawable.img_iph_ico_2, getString(R.string.menu_redeem), false, new DrawerAdapter.DrawerMenuItem.DrawerMenuEvent() {
            @Override
            public void onEvent() {
                EventBus.post(new ReplaceFragmentEvent(RedeemFragment.newInstance()));
            }
        }));

        // A null category list adds no sub-menu rows; an empty list gives the same result.
        if (items != null)
            for (final PromotionCategoryInfo item : items) {
                // Category rows have no icon and use the sub-menu layout. The click replaces the
                // root with RedeemFragment and then pushes the category's detail over it. The
                // order matters: posting the override first would be wiped by the replace, which
                // empties the back stack.
                drawerMenuItems.add(new DrawerAdapter.DrawerMenuItem(null, item.promotionCategoryName, true, new DrawerAdapter.DrawerMenuItem.DrawerMenuEvent() {
                    @Override
                    public void onEvent() {
                        EventBus.post(new ReplaceFragmentEvent(RedeemFragment.newInstance()));
                        EventBus.post(new OverrideFragmentEvent(RedeemDetailFragment.newInstance(item)));
                    }
                }));
            }

        // Profile is pushed as a child rather than made the root, unlike the other fixed entries.
        drawerMenuItems.add(new DrawerAdapter.DrawerMenuItem(R.drawable.img_iph_ico_1, getString(R.string.menu_profile), false, new DrawerAdapter.DrawerMenuItem.DrawerMenuEvent() {
            @Override
            public void onEvent() {
                EventBus.post(new OverrideFragmentEvent(ProfileFragment.newInstance()));
            }
        }));

        drawerMenuItems.add(new DrawerAdapter.DrawerMenuItem(R.drawable.img_iph_ico_7, getString(R.string.menu_card), false, new DrawerAdapter.DrawerMenuItem.DrawerMenuEvent() {
            @Override
            public void onEvent() {
                EventBus.post(new ReplaceFragmentEvent(CardFragment.newInstance()));
            }
        }));

        drawerMenuItems.add(new DrawerAdapter.DrawerMenuItem(R.drawable.img_iph_ico_8, getString(R.string.menu_history), false, new DrawerAdapter.DrawerMenuItem.DrawerMenuEvent() {
            @Override
            public void onEvent() {
                EventBus.post(new ReplaceFragmentEvent(RedeemHistoryFragment.newInstance()));
            }
        }));

        drawerMenuItems.add(new DrawerAdapter.DrawerMenuItem(R.drawable.img_iph_ico_9, getString(R.string.menu_notification), false, new DrawerAdapter.DrawerMenuItem.DrawerMenuEvent() {
            @Override
            public void onEvent() {
                EventBus.post(new ReplaceFragmentEvent(NotificationListFragment.newInstance()));
            }
        }));

        drawerMenuItems.add(new DrawerAdapter.DrawerMenuItem(R.drawable.img_iph_ico_10, getString(R.string.menu_qa), false, new DrawerAdapter.DrawerMenuItem.DrawerMenuEvent() {
            @Override
            public void onEvent() {
                EventBus.post(new ReplaceFragmentEvent(new QAFragment()));
            }
        }));
        drawerMenuItems.add(new DrawerAdapter.DrawerMenuItem(R.drawable.img_iph_ico_11, getString(R.string.menu_term), false, new DrawerAdapter.DrawerMenuItem.DrawerMenuEvent() {
            @Override
            public void onEvent() {
                EventBus.post(new ReplaceFragmentEvent(new TermFragment()));
            }
        }));
        drawerMenuItems.add(new DrawerAdapter.DrawerMenuItem(R.drawable.menu_privacy, getString(R.string.menu_privacy), false, new DrawerAdapter.DrawerMenuItem.DrawerMenuEvent() {
            @Override
            public void onEvent() {
                EventBus.post(new ReplaceFragmentEvent(new PrivacyPolicyFragment()));
            }
        }));
        return drawerMenuItems;
    }

    /**
     * Renders the drawer list with two row layouts chosen by each item's isSubMenu flag. A click
     * runs the item's event and then closes the drawer through the owning activity's binding.
     */
    public static class DrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * View-type ids returned by getItemViewType and tested in onCreateViewHolder.
         */
        private final int VIEWTYPE_MENU     = 1;
        private final int VIEWTYPE_SUBMENU  = 2;

        MainActivity activity;
        List<DrawerMenuItem> menuList;

        DrawerAdapter(MainActivity activity, List<DrawerMenuItem> menuList) {
            this.activity = activity;
            this.menuList = menuList;
        }

        /**
         * Any view type other than VIEWTYPE_MENU is given the sub-menu layout.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            if (viewType == VIEWTYPE_MENU)
                return new MenuHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_drawer_menu, parent, false));
            else
                return new SubMenuHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_drawer_submenu, parent, false));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // Menu rows get a label and, when imageRes is set, an icon; sub-menu rows get only a
            // label.
            if (!menuList.get(position).isSubMenu) {
                final MenuHolder holderMenu = (MenuHolder) holder;
                holderMenu.lblMenu.setText(menuList.get(position).label);

                if (menuList.get(position).imageRes != null)
                    holderMenu.imgMenu.setImageResource(menuList.get(position).imageRes);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time through getAdapterPosition rather
                        // than captured at bind time, so a recycled holder runs the event of the
                        // item it currently shows.
                        menuList.get(holder.getAdapterPosition()).event.onEvent();
                        activity.binding.drwMain.closeDrawers();
                    }
                });
            } else {
                final SubMenuHolder holderSubMenu = (SubMenuHolder) holder;
                holderSubMenu.lblSubMenu.setText(menuList.get(position).label);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        menuList.get(holder.getAdapterPosition()).event.onEvent();
                        activity.binding.drwMain.closeDrawers();
                    }
                });
            }

            // A row whose item has no event is disabled, so it takes no clicks.
            if (menuList.get(position).event == null)
                holder.itemView.setEnabled(false);

        }

        /**
         * Chooses the layout from isSubMenu: false gives VIEWTYPE_MENU, true gives
         * VIEWTYPE_SUBMENU.
         */
        @Override
        public int getItemViewType(int position) {
            if (!menuList.get(position).isSubMenu)
                return VIEWTYPE_MENU;
            else
                return VIEWTYPE_SUBMENU;
        }

        @Override
        public int getItemCount() {
            return menuList.size();
        }

        /**
         * One drawer entry. imageRes is a nullable Integer so category rows can carry no icon, and
         * event is what a click runs.
         */
        static class DrawerMenuItem {
            Integer imageRes;
            String  label;
            boolean isSubMenu;
            public DrawerMenuEvent event;

            /**
             * Action run when a drawer row is clicked; initMenuItemDrawer gives each entry one
             * that posts a navigation event.
             */
            interface DrawerMenuEvent {
                void onEvent();
            }

            DrawerMenuItem(Integer imageRes, String label, boolean isSubMenu, DrawerMenuEvent event) {
                this.imageRes = imageRes;
                this.label = label;
                this.isSubMenu = isSubMenu;
                this.event = event;
            }
        }

        /**
         * Caches the icon and label views of a menu row through its generated data binding.
         */
        class MenuHolder extends RecyclerView.ViewHolder {
            private ImageView imgMenu;
            private TextView lblMenu;

            MenuHolder(View itemView) {
                super(itemView);
                RecyclerviewDrawerMenuBinding binding = DataBindingUtil.bind(itemView);
                imgMenu = binding.imgMenu;
                lblMenu = binding.lblMenu;
            }
        }

        /**
         * Caches the label view of a sub-menu row through its generated data binding.
         */
        class SubMenuHolder extends RecyclerView.ViewHolder {
            private TextView lblSubMenu;

            SubMenuHolder(View itemView) {
                super(itemView);
                RecyclerviewDrawerSubmenuBinding binding = DataBindingUtil.bind(itemView);
                lblSubMenu = binding.lblSubMenu;
            }
        }
    }

    /**
     * Each tab gets one fragment instance created here, and every later click on that tab passes
     * that same instance to replace.
     */
    private void initTab() {
        binding.viwLayout.tabHome.setOnClickListener(onTabClickEvent(HomeFragment.newInstance()));
        binding.viwLayout.tabPromotion.setOnClickListener(onTabClickEvent(PromotionGroupFragment.newInstance()));
        binding.viwLayout.tabRedeem.setOnClickListener(onTabClickEvent(RedeemFragment.newInstance()));
        binding.viwLayout.tabCard.setOnClickListener(onTabClickEvent(CardFragment.newInstance()));
        binding.viwLayout.tabOther.setOnClickListener(onTabClickEvent(OtherFragment.newInstance()));
    }

    private void initButtonAction() {
        binding.viwLayout.btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button acts as back while children are stacked and opens the drawer at the
                // root, matching the icon that FragmentContainer and onBackPressed set.
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    onBackPressed();
                } else {
                    binding.drwMain.openDrawer(binding.viwDrawer.getRoot());
                }
            }
        });
    }

    /**
     * Used by onTabClickEvent to block all five tabs at once for a short time.
     */
    private void setTabClickable(boolean isClickable) {
        binding.viwLayout.tabHome.setClickable(isClickable);
        binding.viwLayout.tabPromotion.setClickable(isClickable);
        binding.viwLayout.tabRedeem.setClickable(isClickable);
        binding.viwLayout.tabCard.setClickable(isClickable);
        binding.viwLayout.tabOther.setClickable(isClickable);
    }

    /**
     * After the replace, all tabs stay unclickable for 50 ms, so a second quick tap in that window
     * starts no second replace transaction.
     */
    private <T extends Fragment> View.OnClickListener onTabClickEvent(final T fragment) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentContainer.replace(MainActivity.this, fragment);
                setTabClickable(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setTabClickable(true);
                    }
                }, 50);
            }
        };
    }

    /**
     * Marks the one tab whose fragment class equals the given class. For a root that is none of
     * the five, such as a news list, all tabs are unselected and all labels show.
     */
    private void onTabSelectedFocus(Class<?> clsFragment) {
        onItemSelectedState(HomeFragment.class.equals(clsFragment), binding.viwLayout.imgTabHome, binding.viwLayout.txtTabHome);
        onItemSelectedState(PromotionGroupFragment.class.equals(clsFragment), binding.viwLayout.imgTabPromotion, binding.viwLayout.txtTabPromotion);
        onItemSelectedState(RedeemFragment.class.equals(clsFragment), binding.viwLayout.imgTabRedeem, binding.viwLayout.txtTabRedeem);
        onItemSelectedState(CardFragment.class.equals(clsFragment), binding.viwLayout.imgTabCard, binding.viwLayout.txtTabCard);
        onItemSelectedState(OtherFragment.class.equals(clsFragment), binding.viwLayout.imgTabOther, binding.viwLayout.txtTabOther);
    }

    /**
     * A selected tab has its image in the selected state and its label INVISIBLE, which keeps the
     * label's space so the strip does not shift.
     */
    private void onItemSelectedState(Boolean isSelected, ImageView imageView, TextView textView) {
        imageView.setSelected(isSelected);
        textView.setVisibility(isSelected ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the login request code counts; any other result leaves the
        // screen as it was.
        if (requestCode == Application.Ops.REQUEST_CODE.LOGIN && resultCode == Application.Ops.RESULT_CODE.SUCCESSFUL) {
            initUserProfile();
            initMenuDrawer();

            // When login was started by verifySession, the result can name the blocked fragment's
            // class, its arguments and its mode. All three extras must be present before the
            // blocked navigation is rebuilt.
            if (data != null && data.hasExtra("CLS_TAB") && data.hasExtra("CLS_TAB_ARGS") && data.hasExtra("CLS_TAB_MODE")) {
                try {
                    // A fresh fragment is made from the class's no-arg constructor. A failed cast
                    // or construction is caught and printed, so the user simply stays on the
                    // current page.
                    Class <BaseFragment> cFragment  = (Class<BaseFragment>) data.getSerializableExtra("CLS_TAB");
                    Bundle  bundle                  = data.getBundleExtra("CLS_TAB_ARGS");
                    Integer iMode                   = data.getIntExtra("CLS_TAB_MODE", 0);

                    // A missing mode reads as 0, which matches neither REPLACE nor OVERRIDE, so
                    // nothing is shown.
                    if (iMode == FragmentContainer.Mode.OVERRIDE) {
                        Fragment mFragment = cFragment.newInstance();
                        mFragment.setArguments(bundle);
                        FragmentContainer.override(this, mFragment);
                    } else if (iMode == FragmentContainer.Mode.REPLACE) {
                        Fragment mFragment = cFragment.newInstance();
                        mFragment.setArguments(bundle);
                        FragmentContainer.replace(this, mFragment);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the call last stored in soapHandler before the activity is torn down.
        BHSoapService.SOAPCancel.Cancellation(soapHandler);
        super.onDestroy();
    }

    /**
     * Order of precedence: an open drawer is closed first, then a stacked child is popped, and
     * only at the root with an idle drawer does the double-press exit apply.
     */
    @Override
    public void onBackPressed() {
        if (binding.drwMain.isDrawerOpen(GravityCompat.START)) {
            binding.drwMain.closeDrawer(GravityCompat.START);
            isBackPressedOnce = false;
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // The icon is set for the state after the pop. Trace: with 2 entries one child
            // remains, so the back icon stays; with 1 entry the pop returns to the root, so the
            // drawer icon is shown.
            if (getSupportFragmentManager().getBackStackEntryCount() > 1)
                binding.viwLayout.btnAction.setImageResource(R.drawable.img_iph_i_icon_back);
            else
                binding.viwLayout.btnAction.setImageResource(R.drawable.img_iph_i_icon_drawer);

            getSupportFragmentManager().popBackStack();
            isBackPressedOnce = false;
        } else if (drawerState == DrawerLayout.STATE_IDLE) {
            if (isBackPressedOnce) {
                // On the second press the activity is not finished; moveTaskToBack(true) sends the
                // whole task to the background after asking the VM to run finalizers and a
                // collection.
                System.runFinalization();
                System.gc();
                moveTaskToBack(true);
            } else {
                isBackPressedOnce = true;
                Toast.makeText(this, R.string.toast_pressed_again, Toast.LENGTH_SHORT).show();
                // Clears the first-press flag 2.5 seconds later, so a second press after that
                // shows the toast again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isBackPressedOnce = false;
                    }
                }, 2500);
            }
        }
    }

    @Subscribe
    public void answerActionBottomEnable(BottomActionEnableEvent event) {
        // The action button and all five tabs always share the same enabled state.
        binding.viwLayout.btnAction.setEnabled(event.isEnable);
        binding.viwLayout.tabHome.setEnabled(event.isEnable);
        binding.viwLayout.tabPromotion.setEnabled(event.isEnable);
        binding.viwLayout.tabRedeem.setEnabled(event.isEnable);
        binding.viwLayout.tabCard.setEnabled(event.isEnable);
        binding.viwLayout.tabOther.setEnabled(event.isEnable);
    }

    @Subscribe
    public void answerReplaceFragment(ReplaceFragmentEvent event) {
        // Bus entry point for root navigation; the session check happens inside
        // FragmentContainer.replace.
        FragmentContainer.replace(this, event.fragment);
    }

    @Subscribe
    public void answerOverrideFragment(OverrideFragmentEvent event) {
        // Bus entry point for child navigation; the session check and the same-class guard happen
        // inside FragmentContainer.override.
        FragmentContainer.override(this, event.fragment);
    }

    @Subscribe
    public void answerHasBackground(HasPagerBackgroundEvent event) {
        // The flag is unboxed here, so a null value in the event would throw.
        if (event.isVisible)
            binding.viwLayout.viwParent.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.img_iph_pager_bg, null));
        else
            binding.viwLayout.viwParent.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.transparent, null));
    }

    @Subscribe
    public void answerTabMenuVisibility(TabMenuVisibilityEvent event) {
        // Only VISIBLE-to-GONE and GONE-to-VISIBLE changes are made; a strip that is INVISIBLE is
        // left alone.
        if (!event.isVisible && binding.viwLayout.tabMenu.getVisibility() == View.VISIBLE) {
            binding.viwLayout.tabMenu.setVisibility(View.GONE);
        } else if (event.isVisible && binding.viwLayout.tabMenu.getVisibility() == View.GONE) {
            binding.viwLayout.tabMenu.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void answerHilightAction(HilightActionEvent event) {
        String title = getString(R.string.label_home_title);
        // The event's own title wins when it is non-empty; otherwise the home title is used.
        onShortcutAction(event.title != null && !event.title.isEmpty() ? event.title : title, event.hilightInfo.hilightLinkType, event.hilightInfo.hilightParam, event.hilightInfo.hilightExternalUrl);
    }

    @Subscribe
    public void answerPromotionAction(PromotionActionEvent event) {
        String title = getString(R.string.label_promotion_title);
        // Promotion shortcuts always open under the promotion title.
        onShortcutAction(title, event.promotionInfo.promotionLinkType, event.promotionInfo.promotionParam, event.promotionInfo.promotionExternalUrl);
    }

    @Subscribe
    public void answerNewsAction(NewsActionEvent event) {
        String title = getString(R.string.label_news_title);
        // News shortcuts always open under the news title.
        onShortcutAction(title, event.newsInfo.newsLinkType, event.newsInfo.newsParam, event.newsInfo.newsExternalUrl);
    }

    @Subscribe
    public void answerEditUserProfileButtonVisibility(EditUserProfileButtonVisibilityEvent event) {
        // Exactly one of the edit button and the profile image wrapper is visible after this
        // handler runs.
        if (event.isVisible) {
            binding.viwLayout.btnEditProfile.setVisibility(View.VISIBLE);
            binding.viwLayout.viwImageBarProfile.setVisibility(View.GONE);
        } else {
            binding.viwLayout.btnEditProfile.setVisibility(View.GONE);
            binding.viwLayout.viwImageBarProfile.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void answerUpdateUserProfile(UpdateUserProfileEvent event) {
        // Repaints from the session, which onEditProfileComplete updates before posting this
        // event.
        initUserProfile();
    }

    @Subscribe
    public void answerUpdateMenuDrawer(UpdateMenuDrawerEvent event) {
        // Rebuilds the drawer menu from a fresh category call.
        initMenuDrawer();
    }

    /**
     * Maps a shortcut code to a destination, tested in order. NEWS, PROMOTION and REDEEM need a
     * non-null param, and EXTERNAL_LINK needs a URL that URLUtil accepts. CARD replaces the root
     * directly instead of posting on the bus, and an unknown code does nothing.
     */
    private void onShortcutAction(String title, int code, String param, String externalUrl) {
        if ((code == Application.Ops.SHORTCUT_CODE.NEWS) && (param != null)) {
            EventBus.post(new MainActivity.OverrideFragmentEvent(NewsDetailFragment.newInstance(title, param)));
        } else if ((code == Application.Ops.SHORTCUT_CODE.PROMOTION) && (param != null)) {
            EventBus.post(new MainActivity.OverrideFragmentEvent(PromotionDetailFragment.newInstance(title, param)));
        } else if ((code == Application.Ops.SHORTCUT_CODE.REDEEM) && (param != null)) {
            // Redeem shortcuts push the redeem info page, with the confirm-redeem dialog tag, as a
            // child.
            EventBus.post(new MainActivity.OverrideFragmentEvent(RedeemInfoFragment.newInstance(param, Application.Ops.DIALOG_TAG_CODE.DIALOG_CONFIRM_REDEEM)));
        } else if ((code == Application.Ops.SHORTCUT_CODE.EXTERNAL_LINK) && (externalUrl != null)) {
            if(URLUtil.isValidUrl(externalUrl)){
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl));
                // The URL is opened by whatever app handles ACTION_VIEW for it, outside this
                // activity.
                startActivity(browserIntent);
            }
        } else if (code == Application.Ops.SHORTCUT_CODE.CARD) {
            FragmentContainer.replace(this, CardFragment.newInstance());
        } else if (code == Application.Ops.SHORTCUT_CODE.NOTIFICATION){
            EventBus.post(new MainActivity.ReplaceFragmentEvent(NotificationListFragment.newInstance()));
        }
    }

    /**
     * Refreshes the session after a profile edit through three chained calls: profile, then total
     * points, then member card. Each step runs only if the previous one succeeded, so a failure or
     * refusal at any step leaves the session untouched. The last step stores all three results and
     * repaints.
     */
    @Override
    public void onEditProfileComplete() {
        final GetMemberProfile profileInput = new GetMemberProfile();
        profileInput.accessKey = "YOUR_ACCESS_KEY";
        // The lookup uses the username already stored in the session's member info.
        profileInput.userName = AppController.Session.getInstance(this).getMemberInfo().userName;
            ServiceController.TMEX.call().getMemberProfile(profileInput, BHSoapService.SOAPAction.Callback(this, GetMemberProfileResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetMemberProfileResponse>() {
                @Override
                public void onBegin(BHSoapService.SOAPHandler handler) {
                    soapHandler = handler;
                }

                @Override
                public void onSuccess(final GetMemberProfileResponse profileOutput) {
                    // Continues only when the profile result holds at least one member; the first
                    // member is the one stored later.
                    if (profileOutput.getMemberProfileResult.info != null && profileOutput.getMemberProfileResult.info.memberList.memberInfo != null && !profileOutput.getMemberProfileResult.info.memberList.memberInfo.isEmpty()) {

                        final GetTmexTotalCarPoint pointInput = new GetTmexTotalCarPoint();
                        pointInput.accessKey = "YOUR_ACCESS_KEY";
                        // Points and card are fetched by the session's user info id, not by
                        // username.
                        pointInput.userInfoid = AppController.Session.getInstance(MainActivity.this).getUserInfoID();

                        ServiceController.TMEX.call().getTmexTotalCarPoint(pointInput, BHSoapService.SOAPAction.Callback(MainActivity.this, GetTmexTotalCarPointResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetTmexTotalCarPointResponse>() {
                            @Override
                            public void onBegin(BHSoapService.SOAPHandler handler) {
                                // The points call replaces the profile call as the one onDestroy
                                // would cancel; the card call below does not store its handler.
                                soapHandler = handler;
                            }

                            @Override
                            public void onSuccess(final GetTmexTotalCarPointResponse pointOutput) {
                                // A refused point refresh keeps the session as it is, as a failed one does.
                                if (!pointOutput.getTmexTotalCarPointResult.isSuccess) return;

                                final GetMemberCard cardInput = new GetMemberCard();
                                cardInput.accessKey = "YOUR_ACCESS_KEY";
                                cardInput.userInfoid = AppController.Session.getInstance(MainActivity.this).getUserInfoID();

                                ServiceController.TMEX.call().getMemberCard(cardInput, BHSoapService.SOAPAction.Callback(MainActivity.this, GetMemberCardResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetMemberCardResponse>() {
                                    @Override
                                    public void onBegin(BHSoapService.SOAPHandler handler) {
                                    }

                                    @Override
                                    public void onSuccess(GetMemberCardResponse cardOutput) {
                                        // Stores the first member, the card info and the total
                                        // points together. The points string is parsed with
                                        // Integer.valueOf, so non-numeric text throws
                                        // NumberFormatException.
                                        AppController.Session.getInstance(MainActivity.this).set(
                                                profileOutput.getMemberProfileResult.info.memberList.memberInfo.get(0),
                                                cardOutput.getMemberCardResult.info,
                                                Integer.valueOf(pointOutput.getTmexTotalCarPointResult.info.totalCarpoint));

                                        // Posting the update event makes the bar and drawer
                                        // repaint from the session just written.
                                        EventBus.post(new MainActivity.UpdateUserProfileEvent());

                                        // If the profile page is the visible fragment, it reloads
                                        // its own data so it shows the edited values at once.
                                        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.viwFragmentContainer);
                                        if (currentFragment instanceof ProfileFragment) {
                                            ((ProfileFragment) currentFragment).initProcess();
                                        }
                                    }

                                    @Override
                                    public void onFail(Throwable e) {

                                    }

                                    @Override
                                    public void onFinally() {

                                    }
                                }));
                            }

                            @Override
                            public void onFail(Throwable e) {

                            }

                            @Override
                            public void onFinally() {
                            }
                        }));
                    }
                }

                @Override
                public void onFail(Throwable e) {
                }

                @Override
                public void onFinally() {
                }
            }));
    }

    /**
     * Static helpers for all container changes. Both modes first pass verifySession, and both use
     * the single container view, so the visible fragment is always the one in
     * viwFragmentContainer.
     */
    private static class FragmentContainer {
        /**
         * Mode ids passed to LoginActivity.newIntent and matched again in onActivityResult to redo
         * a navigation that was blocked by login.
         */
        static class Mode {
            static final int REPLACE    = 1;
            static final int OVERRIDE   = 2;
        }

        /**
         * Empties the back stack, removes the old root, then commits the new fragment
         * synchronously under the "ROOT" tag and updates the tab focus and drawer icon.
         */
        static void replace(MainActivity activity, Fragment fragment) {
            if(verifySession(activity, fragment, Mode.REPLACE)) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();

                // Remove All Backstack
                if (supportFragmentManager.getBackStackEntryCount() > 0) {
                    // A fade-out animation is set for the pops only when no fragment is found
                    // under the new fragment's class name tag, and it is cleared once the stack is
                    // empty.
                    if (supportFragmentManager.findFragmentByTag(fragment.getClass().getName()) == null) {
                        BHFragment.Util.setCustomAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out));
                    }
                    // popBackStackImmediate runs synchronously, so the count falls on each pass
                    // and the loop ends with an empty stack.
                    do {
                        supportFragmentManager.popBackStackImmediate();
                    } while (supportFragmentManager.getBackStackEntryCount() > 0);

                    BHFragment.Util.clearCustomAnimation();
                }

                // Remove Root
                Fragment visibleFragment = supportFragmentManager.findFragmentByTag("ROOT");
                // The old root is removed in its own synchronous commit, so the replace below
                // starts from an empty container.
                if (visibleFragment != null)
                    supportFragmentManager.beginTransaction().remove(visibleFragment).commitNowAllowingStateLoss();

                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
                // Committed now and allowing state loss, so the new root is in place before the
                // tab focus is read and the navigation still runs after state has been saved.
                fragmentTransaction.replace(R.id.viwFragmentContainer, fragment, "ROOT").commitNowAllowingStateLoss();
                activity.onTabSelectedFocus(fragment.getClass());
                activity.binding.viwLayout.btnAction.setImageResource(R.drawable.img_iph_i_icon_drawer);
            }
        }

        static void override(MainActivity activity, Fragment fragment) {
            if(verifySession(activity, fragment, Mode.OVERRIDE)) {
                Fragment currentFragment = activity.getSupportFragmentManager().findFragmentById(R.id.viwFragmentContainer);
                // A fragment of the class already shown is not pushed again; for example, tapping
                // the profile image while ProfileFragment is visible does nothing.
                if (currentFragment != null && currentFragment.getClass().isInstance(fragment))
                    return;

                // Pushed with slide animations under the "CHILD" tag. The back-stack entry is
                // named after the fragment class, and the commit runs asynchronously, allowing
                // state loss.
                activity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out).replace(R.id.viwFragmentContainer, fragment, "CHILD").addToBackStack(fragment.getClass().getName()).commitAllowingStateLoss();
                activity.binding.viwLayout.btnAction.setImageResource(R.drawable.img_iph_i_icon_back);
            }
        }

        /**
         * Only BaseFragment instances can be shown. One that needs a session while none exists
         * starts login for a result, and false cancels this navigation. Any other fragment type
         * returns false and is never shown.
         */
        private static boolean verifySession(MainActivity activity, Fragment fragment, int mode){
            if(fragment instanceof BaseFragment){
                if(((BaseFragment) fragment).isVerifySession() && !AppController.Session.getInstance(activity).check()){
                    // Redirect login
                    Intent intent = LoginActivity.newIntent(activity, mode, fragment);
                    // These flags bring an existing login screen forward instead of stacking a
                    // second one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    activity.startActivityForResult(intent, Application.Ops.REQUEST_CODE.LOGIN);
                    return false;
                }
                return true;
            }

            return false;
        }
    }

    /**
     * Requests a checksum and, when one comes back, passes it to the SOAP cache. Then, even with
     * no checksum, it fetches notifications and filters the hidden list on success. Guests send an
     * empty string instead of a user info id, and every failure is ignored.
     */
    private void refreshNotificationList(){
        final GetCheckSum getCheckSum = new GetCheckSum();
        getCheckSum.accessKey = "YOUR_ACCESS_KEY";
        // This call uses a plain SOAPServiceCallback, so its handler is never kept in soapHandler.
        ServiceController.TMEX.call().getCheckSum(getCheckSum, new SOAPServiceCallback<GetCheckSumResponse>() {
            @Override
            public void onSuccess(GetCheckSumResponse getCheckSumResponse) {
                if(getCheckSumResponse.getCheckSumResult.info != null && getCheckSumResponse.getCheckSumResult.info.getCheckSum() != null){
                    BHSoapService.SOAPCache.getInstance(MainActivity.this, BHSoapService.class).prove_hashing(getCheckSumResponse.getCheckSumResult.info.getCheckSum());
                }

                GetNotificationList getNotificationList = new GetNotificationList();
                getNotificationList.accessKey   = "YOUR_ACCESS_KEY";
                getNotificationList.platform    = "ALL";
                getNotificationList.project     = "TMEX";
                getNotificationList.userInfoid  = AppController.Session.getInstance(MainActivity.this).check() ? AppController.Session.getInstance(MainActivity.this).getUserInfoID() : "";
                ServiceController.TMEX.call().getNotificationList(getNotificationList,BHSoapService.SOAPAction.Callback(MainActivity.this, GetNotificationListResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetNotificationListResponse>() {
                    @Override
                    public void onSuccess(GetNotificationListResponse output) {
                        // The hidden-notification list is filtered only when the service reports
                        // success; otherwise the stored state is left as it was.
                        if(output.getNotificationListResult.isSuccess){
                            AppController.Status.Notification.getInstance(getApplicationContext()).filterNotificationHiddenList(output.getNotificationListResult.info, false);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {}

                    @Override
                    public void onBegin(BHSoapService.SOAPHandler handler) {}

                    @Override
                    public void onFinally() {}
                }));

            }

            @Override
            public void onFailure(Throwable error, String errorMessage) {
            }

            @Override
            public void onSOAPFault(Object soapFault) {
            }
        });
    }
}
