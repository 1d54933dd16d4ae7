/*
 * Turns an Android layout resource id plus an inflated root view into the matching binding object,
 * and answers the reverse questions of which layout a view tag names and which name a binding id
 * has. getDataBinder first maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a dense
 * internal id from 1 to 71. It then checks the root view's tag and sends the id to one of two
 * range-split factory methods. Each of those methods builds the binding only when the tag string
 * matches. getLayoutId and convertBrIdToString read two lazily built tables held in nested
 * classes, and collectDependencies adds the base-adapters mapper.
 */
package th.taldazo.toyota.application;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import th.taldazo.toyota.application.databinding.ActivityDeactiveBindingImpl;
import th.taldazo.toyota.application.databinding.ActivityLoginBindingImpl;
import th.taldazo.toyota.application.databinding.ActivityMainBindingV19Impl;
import th.taldazo.toyota.application.databinding.ActivityMainBindingV21Impl;
import th.taldazo.toyota.application.databinding.ActivityMainDrawerBindingImpl;
import th.taldazo.toyota.application.databinding.ActivityMainLayoutBindingImpl;
import th.taldazo.toyota.application.databinding.ActivityRegisterBindingImpl;
import th.taldazo.toyota.application.databinding.ActivitySplashBindingImpl;
import th.taldazo.toyota.application.databinding.ActivityUseraccountBindingImpl;
import th.taldazo.toyota.application.databinding.DialogComfirmEditprofileBindingImpl;
import th.taldazo.toyota.application.databinding.DialogConfirmBindingImpl;
import th.taldazo.toyota.application.databinding.DialogEditprofileBindingImpl;
import th.taldazo.toyota.application.databinding.DialogForgotpasswordBindingImpl;
import th.taldazo.toyota.application.databinding.DialogIndicatorBindingImpl;
import th.taldazo.toyota.application.databinding.DialogLogoutBindingImpl;
import th.taldazo.toyota.application.databinding.DialogRedeemCodeBindingImpl;
import th.taldazo.toyota.application.databinding.DialogRedeemCompleteBindingImpl;
import th.taldazo.toyota.application.databinding.DialogRedeemLuckyBindingImpl;
import th.taldazo.toyota.application.databinding.DialogRedeemNotCompleteBindingImpl;
import th.taldazo.toyota.application.databinding.DialogRedeemPhoneBindingImpl;
import th.taldazo.toyota.application.databinding.DialogRedeemReceivepointBindingImpl;
import th.taldazo.toyota.application.databinding.DialogTermBindingImpl;
import th.taldazo.toyota.application.databinding.DialogTermNewBindingImpl;
import th.taldazo.toyota.application.databinding.DialogWarningBindingImpl;
import th.taldazo.toyota.application.databinding.FragmentCardBindingImpl;
import th.taldazo.toyota.application.databinding.FragmentCouponBindingImpl;
import th.taldazo.toyota.application.databinding.FragmentHomeBindingImpl;
import th.taldazo.toyota.application.databinding.FragmentNewsDetailBindingImpl;
import th.taldazo.toyota.application.databinding.FragmentNewsListBindingImpl;
import th.taldazo.toyota.application.databinding.FragmentNotificationListBindingImpl;
import th.taldazo.toyota.application.databinding.FragmentOtherBindingImpl;
import th.taldazo.toyota.application.databinding.FragmentProfileBindingImpl;
import th.taldazo.toyota.application.databinding.FragmentPromotionBindingImpl;
import th.taldazo.toyota.application.databinding.FragmentPromotionDetailBindingImpl;
import th.taldazo.toyota.application.databinding.FragmentPromotionGroupBindingImpl;
import th.taldazo.toyota.application.databinding.FragmentQaBindingImpl;
import th.taldazo.toyota.application.databinding.FragmentRedeemBindingImpl;
import th.taldazo.toyota.application.databinding.FragmentRedeemDetailBindingImpl;
import th.taldazo.toyota.application.databinding.FragmentRedeemHistoryBindingImpl;
import th.taldazo.toyota.application.databinding.FragmentRedeemHistoryDetailBindingImpl;
import th.taldazo.toyota.application.databinding.FragmentRedeemInfoBindingImpl;
import th.taldazo.toyota.application.databinding.FragmentRedeemLuckyBindingImpl;
import th.taldazo.toyota.application.databinding.FragmentTermBindingImpl;
import th.taldazo.toyota.application.databinding.RecyclerviewCardFooterBindingImpl;
import th.taldazo.toyota.application.databinding.RecyclerviewCardHeaderBindingImpl;
import th.taldazo.toyota.application.databinding.RecyclerviewCardItemBindingImpl;
import th.taldazo.toyota.application.databinding.RecyclerviewCouponItemBindingImpl;
import th.taldazo.toyota.application.databinding.RecyclerviewDrawerMenuBindingImpl;
import th.taldazo.toyota.application.databinding.RecyclerviewDrawerSubmenuBindingImpl;
import th.taldazo.toyota.application.databinding.RecyclerviewNewsItemBindingImpl;
import th.taldazo.toyota.application.databinding.RecyclerviewNorificationListItemBindingImpl;
import th.taldazo.toyota.application.databinding.RecyclerviewPointRedeemFooterBindingImpl;
import th.taldazo.toyota.application.databinding.RecyclerviewPointRedeemHeaderBindingImpl;
import th.taldazo.toyota.application.databinding.RecyclerviewPointRedeemItemBindingImpl;
import th.taldazo.toyota.application.databinding.RecyclerviewProfileFooterBindingImpl;
import th.taldazo.toyota.application.databinding.RecyclerviewProfileHeaderBindingImpl;
import th.taldazo.toyota.application.databinding.RecyclerviewProfileItemBindingImpl;
import th.taldazo.toyota.application.databinding.RecyclerviewPromotionGroupItemBindingImpl;
import th.taldazo.toyota.application.databinding.RecyclerviewPromotionItemBindingImpl;
import th.taldazo.toyota.application.databinding.RecyclerviewQaChildItemBindingImpl;
import th.taldazo.toyota.application.databinding.RecyclerviewQaGroupItemBindingImpl;
import th.taldazo.toyota.application.databinding.RecyclerviewRedeemDetailItemBindingImpl;
import th.taldazo.toyota.application.databinding.RecyclerviewRedeemHistoryDetailItemBindingImpl;
import th.taldazo.toyota.application.databinding.RecyclerviewRedeemHistoryItemBindingImpl;
import th.taldazo.toyota.application.databinding.RecyclerviewRedeemItemBindingImpl;
import th.taldazo.toyota.application.databinding.RecyclerviewTitleBindingImpl;
import th.taldazo.toyota.application.databinding.SliderMonoImageItemBindingImpl;
import th.taldazo.toyota.application.databinding.SliderPolyImageItemBindingImpl;
import th.taldazo.toyota.application.databinding.SpinnerItemBindingImpl;
import th.taldazo.toyota.application.databinding.ViewContentpopupBindingImpl;
import th.taldazo.toyota.application.databinding.ViewExceptionBindingImpl;
import th.taldazo.toyota.application.databinding.ViewitemUseraccountBindingImpl;

/**
 * All state is static and filled in during class initialisation, and nothing mutates it
 * afterwards, so an instance carries no fields of its own. Adding a layout takes four coordinated
 * edits: a new dense constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the factory method
 * that owns that id's range of 50, and one tag entry per layout variant in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The internal ids run from 1 to 71 with no gaps and start at 1, not 0. SparseIntArray.get
   * returns 0 for a missing key, so 0 has to mean "not one of ours", and getDataBinder's
   * localizedLayoutId > 0 test depends on every real id being positive.
   */
  private static final int LAYOUT_ACTIVITYDEACTIVE = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  /**
   * This one internal id covers two binding classes, chosen later by the v19 or v21 tag, so the
   * count of constants (71) is one less than the count of tag strings (72).
   */
  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMAINDRAWER = 4;

  private static final int LAYOUT_ACTIVITYMAINLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYREGISTER = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_ACTIVITYUSERACCOUNT = 8;

  private static final int LAYOUT_DIALOGCOMFIRMEDITPROFILE = 9;

  private static final int LAYOUT_DIALOGCONFIRM = 10;

  private static final int LAYOUT_DIALOGEDITPROFILE = 11;

  private static final int LAYOUT_DIALOGFORGOTPASSWORD = 12;

  private static final int LAYOUT_DIALOGINDICATOR = 13;

  private static final int LAYOUT_DIALOGLOGOUT = 14;

  private static final int LAYOUT_DIALOGREDEEMCODE = 15;

  private static final int LAYOUT_DIALOGREDEEMCOMPLETE = 16;

  private static final int LAYOUT_DIALOGREDEEMLUCKY = 17;

  private static final int LAYOUT_DIALOGREDEEMNOTCOMPLETE = 18;

  private static final int LAYOUT_DIALOGREDEEMPHONE = 19;

  private static final int LAYOUT_DIALOGREDEEMRECEIVEPOINT = 20;

  private static final int LAYOUT_DIALOGTERM = 21;

  private static final int LAYOUT_DIALOGTERMNEW = 22;

  private static final int LAYOUT_DIALOGWARNING = 23;

  private static final int LAYOUT_FRAGMENTCARD = 24;

  private static final int LAYOUT_FRAGMENTCOUPON = 25;

  private static final int LAYOUT_FRAGMENTHOME = 26;

  private static final int LAYOUT_FRAGMENTNEWSDETAIL = 27;

  private static final int LAYOUT_FRAGMENTNEWSLIST = 28;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 29;

  private static final int LAYOUT_FRAGMENTOTHER = 30;

  private static final int LAYOUT_FRAGMENTPROFILE = 31;

  private static final int LAYOUT_FRAGMENTPROMOTION = 32;

  private static final int LAYOUT_FRAGMENTPROMOTIONDETAIL = 33;

  private static final int LAYOUT_FRAGMENTPROMOTIONGROUP = 34;

  private static final int LAYOUT_FRAGMENTQA = 35;

  private static final int LAYOUT_FRAGMENTREDEEM = 36;

  private static final int LAYOUT_FRAGMENTREDEEMDETAIL = 37;

  private static final int LAYOUT_FRAGMENTREDEEMHISTORY = 38;

  private static final int LAYOUT_FRAGMENTREDEEMHISTORYDETAIL = 39;

  private static final int LAYOUT_FRAGMENTREDEEMINFO = 40;

  private static final int LAYOUT_FRAGMENTREDEEMLUCKY = 41;

  private static final int LAYOUT_FRAGMENTTERM = 42;

  private static final int LAYOUT_RECYCLERVIEWCARDFOOTER = 43;

  private static final int LAYOUT_RECYCLERVIEWCARDHEADER = 44;

  private static final int LAYOUT_RECYCLERVIEWCARDITEM = 45;

  private static final int LAYOUT_RECYCLERVIEWCOUPONITEM = 46;

  private static final int LAYOUT_RECYCLERVIEWDRAWERMENU = 47;

  private static final int LAYOUT_RECYCLERVIEWDRAWERSUBMENU = 48;

  private static final int LAYOUT_RECYCLERVIEWNEWSITEM = 49;

  /**
   * Value 50 is the last id that (id - 1) / 50 sends to group 0, so this is the final case handled
   * by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_RECYCLERVIEWNORIFICATIONLISTITEM = 50;

  /**
   * Value 51 is the first id of group 1, because (51 - 1) / 50 = 1, so this and every later
   * constant must have its case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_RECYCLERVIEWPOINTREDEEMFOOTER = 51;

  private static final int LAYOUT_RECYCLERVIEWPOINTREDEEMHEADER = 52;

  private static final int LAYOUT_RECYCLERVIEWPOINTREDEEMITEM = 53;

  private static final int LAYOUT_RECYCLERVIEWPROFILEFOOTER = 54;

  private static final int LAYOUT_RECYCLERVIEWPROFILEHEADER = 55;

  private static final int LAYOUT_RECYCLERVIEWPROFILEITEM = 56;

  private static final int LAYOUT_RECYCLERVIEWPROMOTIONGROUPITEM = 57;

  private static final int LAYOUT_RECYCLERVIEWPROMOTIONITEM = 58;

  private static final int LAYOUT_RECYCLERVIEWQACHILDITEM = 59;

  private static final int LAYOUT_RECYCLERVIEWQAGROUPITEM = 60;

  private static final int LAYOUT_RECYCLERVIEWREDEEMDETAILITEM = 61;

  private static final int LAYOUT_RECYCLERVIEWREDEEMHISTORYDETAILITEM = 62;

  private static final int LAYOUT_RECYCLERVIEWREDEEMHISTORYITEM = 63;

  private static final int LAYOUT_RECYCLERVIEWREDEEMITEM = 64;

  private static final int LAYOUT_RECYCLERVIEWTITLE = 65;

  private static final int LAYOUT_SLIDERMONOIMAGEITEM = 66;

  private static final int LAYOUT_SLIDERPOLYIMAGEITEM = 67;

  private static final int LAYOUT_SPINNERITEM = 68;

  private static final int LAYOUT_VIEWCONTENTPOPUP = 69;

  private static final int LAYOUT_VIEWEXCEPTION = 70;

  /**
   * Value 71 is the highest id, which matches the initial capacity of 71 given to
   * INTERNAL_LAYOUT_ID_LOOKUP and keeps every id inside groups 0 and 1.
   */
  private static final int LAYOUT_VIEWITEMUSERACCOUNT = 71;

  /**
   * Keys are R.layout resource ids and values are the dense constants above. A SparseIntArray
   * avoids boxing and returns 0 for an unknown key, which getDataBinder treats as "no binding".
   * The capacity of 71 equals the number of entries put below, so filling it does not grow the
   * backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // The static block runs once, when the class is initialised, so the table is complete before
    // any getDataBinder call can read it. Each resource id appears once here, so no later put
    // overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deactive, LAYOUT_ACTIVITYDEACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Only one entry exists for activity_main even though it has two layout variants, since both
    // variants share the same R.layout id. The split between them happens on the tag inside the
    // factory method, not here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_drawer, LAYOUT_ACTIVITYMAINDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_layout, LAYOUT_ACTIVITYMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_useraccount, LAYOUT_ACTIVITYUSERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comfirm_editprofile, LAYOUT_DIALOGCOMFIRMEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_editprofile, LAYOUT_DIALOGEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forgotpassword, LAYOUT_DIALOGFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_indicator, LAYOUT_DIALOGINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_redeem_code, LAYOUT_DIALOGREDEEMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_redeem_complete, LAYOUT_DIALOGREDEEMCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_redeem_lucky, LAYOUT_DIALOGREDEEMLUCKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_redeem_not_complete, LAYOUT_DIALOGREDEEMNOTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_redeem_phone, LAYOUT_DIALOGREDEEMPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_redeem_receivepoint, LAYOUT_DIALOGREDEEMRECEIVEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_term, LAYOUT_DIALOGTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_term_new, LAYOUT_DIALOGTERMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warning, LAYOUT_DIALOGWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card, LAYOUT_FRAGMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail, LAYOUT_FRAGMENTNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_list, LAYOUT_FRAGMENTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other, LAYOUT_FRAGMENTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotion, LAYOUT_FRAGMENTPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotion_detail, LAYOUT_FRAGMENTPROMOTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotion_group, LAYOUT_FRAGMENTPROMOTIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qa, LAYOUT_FRAGMENTQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem, LAYOUT_FRAGMENTREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem_detail, LAYOUT_FRAGMENTREDEEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem_history, LAYOUT_FRAGMENTREDEEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem_history_detail, LAYOUT_FRAGMENTREDEEMHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem_info, LAYOUT_FRAGMENTREDEEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem_lucky, LAYOUT_FRAGMENTREDEEMLUCKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_term, LAYOUT_FRAGMENTTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_card_footer, LAYOUT_RECYCLERVIEWCARDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_card_header, LAYOUT_RECYCLERVIEWCARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_card_item, LAYOUT_RECYCLERVIEWCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_coupon_item, LAYOUT_RECYCLERVIEWCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_drawer_menu, LAYOUT_RECYCLERVIEWDRAWERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_drawer_submenu, LAYOUT_RECYCLERVIEWDRAWERSUBMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_news_item, LAYOUT_RECYCLERVIEWNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_norification_list_item, LAYOUT_RECYCLERVIEWNORIFICATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_point_redeem_footer, LAYOUT_RECYCLERVIEWPOINTREDEEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_point_redeem_header, LAYOUT_RECYCLERVIEWPOINTREDEEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_point_redeem_item, LAYOUT_RECYCLERVIEWPOINTREDEEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_profile_footer, LAYOUT_RECYCLERVIEWPROFILEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_profile_header, LAYOUT_RECYCLERVIEWPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_profile_item, LAYOUT_RECYCLERVIEWPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_promotion_group_item, LAYOUT_RECYCLERVIEWPROMOTIONGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_promotion_item, LAYOUT_RECYCLERVIEWPROMOTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_qa_child_item, LAYOUT_RECYCLERVIEWQACHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_qa_group_item, LAYOUT_RECYCLERVIEWQAGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_redeem_detail_item, LAYOUT_RECYCLERVIEWREDEEMDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_redeem_history_detail_item, LAYOUT_RECYCLERVIEWREDEEMHISTORYDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_redeem_history_item, LAYOUT_RECYCLERVIEWREDEEMHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_redeem_item, LAYOUT_RECYCLERVIEWREDEEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_title, LAYOUT_RECYCLERVIEWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_mono_image_item, LAYOUT_SLIDERMONOIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_poly_image_item, LAYOUT_SLIDERPOLYIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_item, LAYOUT_SPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_contentpopup, LAYOUT_VIEWCONTENTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_exception, LAYOUT_VIEWEXCEPTION);
    // The last put stores internal id 71; a layout added after it must also get a constant and a
    // case in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_useraccount, LAYOUT_VIEWITEMUSERACCOUNT);
  }

  /**
   * Handles internal ids 1 to 50. Each case compares the root view's tag with the one expected
   * string for that layout and either constructs the binding or throws. The tag check makes sure
   * the view was inflated from the layout the caller named, so a view from another layout, or from
   * a variant with no case here, fails loudly instead of being bound to the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch is keyed on the dense internal id, not the resource id, so these case labels stay
    // small, compile-time constants.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYDEACTIVE: {
        // The literal is the receiver of equals, so a null tag cannot cause a NullPointerException
        // here. A tag that is not a String never matches, because String.equals returns false for
        // other types, and it falls through to the throw below.
        if ("layout/activity_deactive_0".equals(tag)) {
          return new ActivityDeactiveBindingImpl(component, view);
        }
        // Reached when the layout is known but its tag differs. The message includes the received
        // tag, for example "Received: layout/dialog_confirm_0" if a dialog_confirm view was passed
        // with the activity_deactive resource id.
        throw new IllegalArgumentException("The tag for activity_deactive is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main is the only layout here with two accepted tags. The tag prefix names the
      // resource folder the inflated file came from, layout-v19 or layout-v21, and each variant
      // gets its own binding class. This lets the two files differ in views while sharing one
      // resource id.
      case  LAYOUT_ACTIVITYMAIN: {
        // The v19 tag is checked first, but the two strings can never both match one tag, so the
        // order of these checks does not change the outcome.
        if ("layout-v19/activity_main_0".equals(tag)) {
          return new ActivityMainBindingV19Impl(component, view);
        }
        if ("layout-v21/activity_main_0".equals(tag)) {
          return new ActivityMainBindingV21Impl(component, view);
        }
        // A tag with the plain "layout/" prefix for activity_main is rejected too, because only
        // the v19 and v21 variants have binding classes.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINDRAWER: {
        if ("layout/activity_main_drawer_0".equals(tag)) {
          return new ActivityMainDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINLAYOUT: {
        if ("layout/activity_main_layout_0".equals(tag)) {
          return new ActivityMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERACCOUNT: {
        if ("layout/activity_useraccount_0".equals(tag)) {
          return new ActivityUseraccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_useraccount is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMFIRMEDITPROFILE: {
        if ("layout/dialog_comfirm_editprofile_0".equals(tag)) {
          return new DialogComfirmEditprofileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comfirm_editprofile is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRM: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITPROFILE: {
        if ("layout/dialog_editprofile_0".equals(tag)) {
          return new DialogEditprofileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_editprofile is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORGOTPASSWORD: {
        if ("layout/dialog_forgotpassword_0".equals(tag)) {
          return new DialogForgotpasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forgotpassword is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINDICATOR: {
        if ("layout/dialog_indicator_0".equals(tag)) {
          return new DialogIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout/dialog_logout_0".equals(tag)) {
          return new DialogLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDEEMCODE: {
        if ("layout/dialog_redeem_code_0".equals(tag)) {
          return new DialogRedeemCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redeem_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDEEMCOMPLETE: {
        if ("layout/dialog_redeem_complete_0".equals(tag)) {
          return new DialogRedeemCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redeem_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDEEMLUCKY: {
        if ("layout/dialog_redeem_lucky_0".equals(tag)) {
          return new DialogRedeemLuckyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redeem_lucky is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDEEMNOTCOMPLETE: {
        if ("layout/dialog_redeem_not_complete_0".equals(tag)) {
          return new DialogRedeemNotCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redeem_not_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDEEMPHONE: {
        if ("layout/dialog_redeem_phone_0".equals(tag)) {
          return new DialogRedeemPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redeem_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDEEMRECEIVEPOINT: {
        if ("layout/dialog_redeem_receivepoint_0".equals(tag)) {
          return new DialogRedeemReceivepointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redeem_receivepoint is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTERM: {
        if ("layout/dialog_term_0".equals(tag)) {
          return new DialogTermBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_term is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTERMNEW: {
        if ("layout/dialog_term_new_0".equals(tag)) {
          return new DialogTermNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_term_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWARNING: {
        if ("layout/dialog_warning_0".equals(tag)) {
          return new DialogWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARD: {
        if ("layout/fragment_card_0".equals(tag)) {
          return new FragmentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPON: {
        if ("layout/fragment_coupon_0".equals(tag)) {
          return new FragmentCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSDETAIL: {
        if ("layout/fragment_news_detail_0".equals(tag)) {
          return new FragmentNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSLIST: {
        if ("layout/fragment_news_list_0".equals(tag)) {
          return new FragmentNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONLIST: {
        if ("layout/fragment_notification_list_0".equals(tag)) {
          return new FragmentNotificationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHER: {
        if ("layout/fragment_other_0".equals(tag)) {
          return new FragmentOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOTION: {
        if ("layout/fragment_promotion_0".equals(tag)) {
          return new FragmentPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOTIONDETAIL: {
        if ("layout/fragment_promotion_detail_0".equals(tag)) {
          return new FragmentPromotionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promotion_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOTIONGROUP: {
        if ("layout/fragment_promotion_group_0".equals(tag)) {
          return new FragmentPromotionGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promotion_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQA: {
        if ("layout/fragment_qa_0".equals(tag)) {
          return new FragmentQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qa is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEEM: {
        if ("layout/fragment_redeem_0".equals(tag)) {
          return new FragmentRedeemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redeem is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEEMDETAIL: {
        if ("layout/fragment_redeem_detail_0".equals(tag)) {
          return new FragmentRedeemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redeem_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEEMHISTORY: {
        if ("layout/fragment_redeem_history_0".equals(tag)) {
          return new FragmentRedeemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redeem_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEEMHISTORYDETAIL: {
        if ("layout/fragment_redeem_history_detail_0".equals(tag)) {
          return new FragmentRedeemHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redeem_history_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEEMINFO: {
        if ("layout/fragment_redeem_info_0".equals(tag)) {
          return new FragmentRedeemInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redeem_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEEMLUCKY: {
        if ("layout/fragment_redeem_lucky_0".equals(tag)) {
          return new FragmentRedeemLuckyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redeem_lucky is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERM: {
        if ("layout/fragment_term_0".equals(tag)) {
          return new FragmentTermBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_term is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWCARDFOOTER: {
        if ("layout/recyclerview_card_footer_0".equals(tag)) {
          return new RecyclerviewCardFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_card_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWCARDHEADER: {
        if ("layout/recyclerview_card_header_0".equals(tag)) {
          return new RecyclerviewCardHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_card_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWCARDITEM: {
        if ("layout/recyclerview_card_item_0".equals(tag)) {
          return new RecyclerviewCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWCOUPONITEM: {
        if ("layout/recyclerview_coupon_item_0".equals(tag)) {
          return new RecyclerviewCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWDRAWERMENU: {
        if ("layout/recyclerview_drawer_menu_0".equals(tag)) {
          return new RecyclerviewDrawerMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_drawer_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWDRAWERSUBMENU: {
        if ("layout/recyclerview_drawer_submenu_0".equals(tag)) {
          return new RecyclerviewDrawerSubmenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_drawer_submenu is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWNEWSITEM: {
        if ("layout/recyclerview_news_item_0".equals(tag)) {
          return new RecyclerviewNewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_news_item is invalid. Received: " + tag);
      }
      // Internal id 50, the last case of group 0; the next id, 51, is handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_RECYCLERVIEWNORIFICATIONLISTITEM: {
        // The tag spelling must match the layout name character for character, including its
        // spelling as it stands, or the throw below fires.
        if ("layout/recyclerview_norification_list_item_0".equals(tag)) {
          return new RecyclerviewNorificationListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_norification_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId is outside 1 to 50. getDataBinder routes only ids with
    // (id - 1) / 50 == 0 here, and every id in that range has a case above, so a null from this
    // line would mean a constant was added without its case.
    return null;
  }

  /**
   * Handles internal ids 51 to 71 with the same tag-check-then-construct pattern as
   * internalGetViewDataBinding0. None of these layouts has more than one accepted tag, so each
   * case tests a single string.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Internal id 51: (51 - 1) / 50 = 1 is what sends this case here rather than to group 0.
      case  LAYOUT_RECYCLERVIEWPOINTREDEEMFOOTER: {
        if ("layout/recyclerview_point_redeem_footer_0".equals(tag)) {
          return new RecyclerviewPointRedeemFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_point_redeem_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWPOINTREDEEMHEADER: {
        if ("layout/recyclerview_point_redeem_header_0".equals(tag)) {
          return new RecyclerviewPointRedeemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_point_redeem_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWPOINTREDEEMITEM: {
        if ("layout/recyclerview_point_redeem_item_0".equals(tag)) {
          return new RecyclerviewPointRedeemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_point_redeem_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWPROFILEFOOTER: {
        if ("layout/recyclerview_profile_footer_0".equals(tag)) {
          return new RecyclerviewProfileFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_profile_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWPROFILEHEADER: {
        if ("layout/recyclerview_profile_header_0".equals(tag)) {
          return new RecyclerviewProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_profile_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWPROFILEITEM: {
        if ("layout/recyclerview_profile_item_0".equals(tag)) {
          return new RecyclerviewProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_profile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWPROMOTIONGROUPITEM: {
        if ("layout/recyclerview_promotion_group_item_0".equals(tag)) {
          return new RecyclerviewPromotionGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_promotion_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWPROMOTIONITEM: {
        if ("layout/recyclerview_promotion_item_0".equals(tag)) {
          return new RecyclerviewPromotionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_promotion_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWQACHILDITEM: {
        if ("layout/recyclerview_qa_child_item_0".equals(tag)) {
          return new RecyclerviewQaChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_qa_child_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWQAGROUPITEM: {
        if ("layout/recyclerview_qa_group_item_0".equals(tag)) {
          return new RecyclerviewQaGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_qa_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWREDEEMDETAILITEM: {
        if ("layout/recyclerview_redeem_detail_item_0".equals(tag)) {
          return new RecyclerviewRedeemDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_redeem_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWREDEEMHISTORYDETAILITEM: {
        if ("layout/recyclerview_redeem_history_detail_item_0".equals(tag)) {
          return new RecyclerviewRedeemHistoryDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_redeem_history_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWREDEEMHISTORYITEM: {
        if ("layout/recyclerview_redeem_history_item_0".equals(tag)) {
          return new RecyclerviewRedeemHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_redeem_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWREDEEMITEM: {
        if ("layout/recyclerview_redeem_item_0".equals(tag)) {
          return new RecyclerviewRedeemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_redeem_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWTITLE: {
        if ("layout/recyclerview_title_0".equals(tag)) {
          return new RecyclerviewTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview_title is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDERMONOIMAGEITEM: {
        if ("layout/slider_mono_image_item_0".equals(tag)) {
          return new SliderMonoImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_mono_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDERPOLYIMAGEITEM: {
        if ("layout/slider_poly_image_item_0".equals(tag)) {
          return new SliderPolyImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_poly_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINNERITEM: {
        if ("layout/spinner_item_0".equals(tag)) {
          return new SpinnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTENTPOPUP: {
        if ("layout/view_contentpopup_0".equals(tag)) {
          return new ViewContentpopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_contentpopup is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEXCEPTION: {
        if ("layout/view_exception_0".equals(tag)) {
          return new ViewExceptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_exception is invalid. Received: " + tag);
      }
      // Internal id 71, the highest in use; a new layout with id 72 would also belong in this
      // method, since (72 - 1) / 50 = 1.
      case  LAYOUT_VIEWITEMUSERACCOUNT: {
        if ("layout/viewitem_useraccount_0".equals(tag)) {
          return new ViewitemUseraccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewitem_useraccount is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 71, which getDataBinder does not pass here while every
    // id in that range has a case.
    return null;
  }

  /**
   * Single-view entry point. It translates the resource id to an internal id, insists that the
   * root view carries a tag, and delegates to the factory method for the id's group. It returns
   * null for a resource id with no binding, throws RuntimeException for a registered layout whose
   * view has no tag, and throws IllegalArgumentException from the factory when the tag is present
   * but wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0 here, because SparseIntArray.get defaults to 0, and the
    // method then skips to the final null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Checked before view.getTag(), so a view with no tag is only an error for layouts this mapper
    // knows; other layouts just get null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so both factory methods compare against the same
      // value.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split across methods in groups of 50 layouts
      switch ((localizedLayoutId - 1) / 50) {
        // Internal ids 1 to 50 land here. For example, activity_main_layout has id 5, (5 - 1) / 50
        // = 0, so internalGetViewDataBinding0 builds it.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Internal ids 51 to 100 land here, though only 51 to 71 are assigned. For example,
        // recyclerview_point_redeem_item has id 53, (53 - 1) / 50 = 1, so
        // internalGetViewDataBinding1 builds it.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unregistered layout id, or for a group index with no case; with ids capped at
    // 71 the index is only 0 or 1.
    return null;
  }

  /**
   * Multi-view entry point, taking an array of root views for one layout id. It returns null for a
   * null or empty array and for an unregistered id. For a registered id it checks only that the
   * first view has a tag, throwing when it does not, and then returns null; no branch here
   * constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below against a null or empty array, either of which would
    // otherwise throw when indexed.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same SparseIntArray lookup as the single-view overload, so an unknown resource id again
    // gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view in the array is inspected; the tags of views[1] onwards are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so callers of this overload always receive null
    // for these layouts.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/fragment_home_0" to its R.layout resource id.
   * It returns 0 for a null tag or a tag not in the table, so callers can use 0 as "not found"
   * without catching an exception.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs before the nested table is touched, so a null tag never triggers
    // InnerLayoutIdLookup's initialisation.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys here initialises that class and fills its map.
    // The lookup returns a boxed Integer, and the ternary unboxes it only when non-null, which
    // avoids a NullPointerException for unknown tags. Both "layout-v19/activity_main_0" and
    // "layout-v21/activity_main_0" return the same R.layout.activity_main id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding id to its name using InnerBrLookup. Only id 0 is registered, so
   * convertBrIdToString(0) returns "_all" and any other id returns null, because SparseArray.get
   * defaults to null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup, whose static block stores its single entry before
    // this get runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns this mapper's dependencies: a fresh list holding one new base-adapters
   * DataBinderMapperImpl on every call, so callers receive neither a shared list nor a shared
   * mapper instance from here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because it has the same simple name as this class, which would otherwise
    // shadow it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table. As a nested class, its static initialiser runs only
   * when sKeys is first read, which happens inside convertBrIdToString, so mappers that never
   * convert ids never build it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // This is the only entry, so 0 is the only id for which convertBrIdToString returns a
      // non-null name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-resource-id table used by getLayoutId. Its static block runs on
   * first access to sKeys, so the map of 72 strings is built lazily, and the class-initialisation
   * rules of the language make that build happen once even if several threads call getLayoutId
   * first.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 72 equals the number of puts below: one per layout plus an extra one for
     * activity_main's second variant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      sKeys.put("layout/activity_deactive_0", R.layout.activity_deactive);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // The two activity_main variant tags are distinct keys mapping to the same value, so this
      // map is not one-to-one and cannot be inverted to recover a unique tag from
      // R.layout.activity_main.
      sKeys.put("layout-v19/activity_main_0", R.layout.activity_main);
      sKeys.put("layout-v21/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_drawer_0", R.layout.activity_main_drawer);
      sKeys.put("layout/activity_main_layout_0", R.layout.activity_main_layout);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_useraccount_0", R.layout.activity_useraccount);
      sKeys.put("layout/dialog_comfirm_editprofile_0", R.layout.dialog_comfirm_editprofile);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_editprofile_0", R.layout.dialog_editprofile);
      sKeys.put("layout/dialog_forgotpassword_0", R.layout.dialog_forgotpassword);
      sKeys.put("layout/dialog_indicator_0", R.layout.dialog_indicator);
      sKeys.put("layout/dialog_logout_0", R.layout.dialog_logout);
      sKeys.put("layout/dialog_redeem_code_0", R.layout.dialog_redeem_code);
      sKeys.put("layout/dialog_redeem_complete_0", R.layout.dialog_redeem_complete);
      sKeys.put("layout/dialog_redeem_lucky_0", R.layout.dialog_redeem_lucky);
      sKeys.put("layout/dialog_redeem_not_complete_0", R.layout.dialog_redeem_not_complete);
      sKeys.put("layout/dialog_redeem_phone_0", R.layout.dialog_redeem_phone);
      sKeys.put("layout/dialog_redeem_receivepoint_0", R.layout.dialog_redeem_receivepoint);
      sKeys.put("layout/dialog_term_0", R.layout.dialog_term);
      sKeys.put("layout/dialog_term_new_0", R.layout.dialog_term_new);
      sKeys.put("layout/dialog_warning_0", R.layout.dialog_warning);
      sKeys.put("layout/fragment_card_0", R.layout.fragment_card);
      sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_news_detail_0", R.layout.fragment_news_detail);
      sKeys.put("layout/fragment_news_list_0", R.layout.fragment_news_list);
      sKeys.put("layout/fragment_notification_list_0", R.layout.fragment_notification_list);
      sKeys.put("layout/fragment_other_0", R.layout.fragment_other);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_promotion_0", R.layout.fragment_promotion);
      sKeys.put("layout/fragment_promotion_detail_0", R.layout.fragment_promotion_detail);
      sKeys.put("layout/fragment_promotion_group_0", R.layout.fragment_promotion_group);
      sKeys.put("layout/fragment_qa_0", R.layout.fragment_qa);
      sKeys.put("layout/fragment_redeem_0", R.layout.fragment_redeem);
      sKeys.put("layout/fragment_redeem_detail_0", R.layout.fragment_redeem_detail);
      sKeys.put("layout/fragment_redeem_history_0", R.layout.fragment_redeem_history);
      sKeys.put("layout/fragment_redeem_history_detail_0", R.layout.fragment_redeem_history_detail);
      sKeys.put("layout/fragment_redeem_info_0", R.layout.fragment_redeem_info);
      sKeys.put("layout/fragment_redeem_lucky_0", R.layout.fragment_redeem_lucky);
      sKeys.put("layout/fragment_term_0", R.layout.fragment_term);
      sKeys.put("layout/recyclerview_card_footer_0", R.layout.recyclerview_card_footer);
      sKeys.put("layout/recyclerview_card_header_0", R.layout.recyclerview_card_header);
      sKeys.put("layout/recyclerview_card_item_0", R.layout.recyclerview_card_item);
      sKeys.put("layout/recyclerview_coupon_item_0", R.layout.recyclerview_coupon_item);
      sKeys.put("layout/recyclerview_drawer_menu_0", R.layout.recyclerview_drawer_menu);
      sKeys.put("layout/recyclerview_drawer_submenu_0", R.layout.recyclerview_drawer_submenu);
      sKeys.put("layout/recyclerview_news_item_0", R.layout.recyclerview_news_item);
      sKeys.put("layout/recyclerview_norification_list_item_0", R.layout.recyclerview_norification_list_item);
      sKeys.put("layout/recyclerview_point_redeem_footer_0", R.layout.recyclerview_point_redeem_footer);
      sKeys.put("layout/recyclerview_point_redeem_header_0", R.layout.recyclerview_point_redeem_header);
      sKeys.put("layout/recyclerview_point_redeem_item_0", R.layout.recyclerview_point_redeem_item);
      sKeys.put("layout/recyclerview_profile_footer_0", R.layout.recyclerview_profile_footer);
      sKeys.put("layout/recyclerview_profile_header_0", R.layout.recyclerview_profile_header);
      sKeys.put("layout/recyclerview_profile_item_0", R.layout.recyclerview_profile_item);
      sKeys.put("layout/recyclerview_promotion_group_item_0", R.layout.recyclerview_promotion_group_item);
      sKeys.put("layout/recyclerview_promotion_item_0", R.layout.recyclerview_promotion_item);
      sKeys.put("layout/recyclerview_qa_child_item_0", R.layout.recyclerview_qa_child_item);
      sKeys.put("layout/recyclerview_qa_group_item_0", R.layout.recyclerview_qa_group_item);
      sKeys.put("layout/recyclerview_redeem_detail_item_0", R.layout.recyclerview_redeem_detail_item);
      sKeys.put("layout/recyclerview_redeem_history_detail_item_0", R.layout.recyclerview_redeem_history_detail_item);
      sKeys.put("layout/recyclerview_redeem_history_item_0", R.layout.recyclerview_redeem_history_item);
      sKeys.put("layout/recyclerview_redeem_item_0", R.layout.recyclerview_redeem_item);
      sKeys.put("layout/recyclerview_title_0", R.layout.recyclerview_title);
      sKeys.put("layout/slider_mono_image_item_0", R.layout.slider_mono_image_item);
      sKeys.put("layout/slider_poly_image_item_0", R.layout.slider_poly_image_item);
      sKeys.put("layout/spinner_item_0", R.layout.spinner_item);
      sKeys.put("layout/view_contentpopup_0", R.layout.view_contentpopup);
      sKeys.put("layout/view_exception_0", R.layout.view_exception);
      // The final put; each key here must match character for character the string tested in the
      // corresponding factory case, or getLayoutId and getDataBinder will disagree about that
      // layout.
      sKeys.put("layout/viewitem_useraccount_0", R.layout.viewitem_useraccount);
    }
  }
}
