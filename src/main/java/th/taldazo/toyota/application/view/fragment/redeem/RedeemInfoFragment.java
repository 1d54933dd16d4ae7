/*
 * Shows one promotion's detail and drives its redeem flow. When the view is created, the promotion
 * id from either argument form is sent to the detail SOAP service. The result fills the detail
 * views and then picks a redeem panel whose button opens a phone, point or lucky dialog. The
 * fragment registers itself as listener of those dialogs, and the string flag it hands
 * RedeemPointDialog comes back in onRedeemPointComplete to choose between a point-balance check
 * followed by the lucky dialog, or a return to RedeemFragment. The handler field keeps the latest
 * request so onDestroy can cancel it.
 */
package th.taldazo.toyota.application.view.fragment.redeem;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.otto.Subscribe;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

import th.co.elrimex.service.BHSoapService;
import th.taldazo.toyota.application.Application;
import th.taldazo.toyota.application.R;
import th.taldazo.toyota.application.controller.common.AppController;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.application.databinding.FragmentRedeemInfoBinding;
import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.application.view.fragment.main.RedeemFragment;
import th.taldazo.toyota.soap.tmex.CheckPointBalance;
import th.taldazo.toyota.soap.tmex.CheckPointBalanceResponse;
import th.taldazo.toyota.soap.tmex.GetPromotionDetail;
import th.taldazo.toyota.soap.tmex.GetPromotionDetailResponse;
import th.taldazo.toyota.soap.tmex.PromotionInfo;
import th.taldazo.toyota.utility.EventBus;
import th.taldazo.toyota.utility.Picasso;
import th.taldazo.toyota.utility.context.ExceptionView;
import th.taldazo.toyota.utility.dialog.IndicatorDialog;
import th.taldazo.toyota.utility.dialog.RedeemLuckyDialog;
import th.taldazo.toyota.utility.dialog.RedeemPhoneDialog;
import th.taldazo.toyota.utility.dialog.RedeemPointDialog;
import th.taldazo.toyota.utility.dialog.WarningDialog;

public class RedeemInfoFragment extends BaseRedeemFragment implements View.OnFocusChangeListener, RedeemPointDialog.RedeemPointListener, RedeemPhoneDialog.RedeemPhoneListener, RedeemLuckyDialog.RedeemLuckyListener {

    private FragmentRedeemInfoBinding binding;
    /**
     * Holds the handler of whichever SOAP call began last; each onBegin overwrites it, so
     * onDestroy cancels only the most recent request.
     */
    private BHSoapService.SOAPHandler handler;
    /**
     * Tag passed to RedeemPointDialog from the lucky button and compared in onRedeemPointComplete;
     * a match there starts the point-balance check.
     */
    private String flag_complete_init_complete ="REDEEM_COMPLETE";

    /**
     * Only the promotion id is read back from the stored PromotionInfo; the full detail is always
     * fetched again from the service.
     */
    public static RedeemInfoFragment newInstance(PromotionInfo redeemInfo, Integer type) {
        Bundle args = new Bundle();
        args.putSerializable("REDEEM_INFO", redeemInfo);
        args.putInt("REDEEM_TYPE", type);
        RedeemInfoFragment fragment = new RedeemInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Tag for the ordinary point, receive-point and privilege redemptions; a match in
     * onRedeemPointComplete sends the user back to RedeemFragment.
     */
    private String flag_complete_point_complete ="POINT_COMPLETE";

    public static RedeemInfoFragment newInstance(String redeemId, Integer type) {
        Bundle args = new Bundle();
        args.putString("REDEEM_ID", redeemId);
        args.putInt("REDEEM_TYPE", type);
        RedeemInfoFragment fragment = new RedeemInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redeem_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState, Bundle savedStackState) {
        super.onViewCreated(view, savedInstanceState, savedStackState);
        // getArguments() is used without a null check, so the fragment must be built through one
        // of the newInstance factories.
        if(getArguments().containsKey("REDEEM_INFO")) {
            PromotionInfo redeemInfo = (PromotionInfo) getArguments().getSerializable("REDEEM_INFO");
            if(redeemInfo!=null) {
                initProcess(redeemInfo.promotionId);
            }
        }
        // Each factory sets only one of the two keys, so at most one of these branches runs and
        // the detail is loaded once.
        if(getArguments().containsKey("REDEEM_ID")) {
            initProcess(getArguments().getString("REDEEM_ID"));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState, Bundle savedStackState) {
        super.onActivityCreated(savedInstanceState, savedStackState);
        // Registering here routes each dialog's completion back to the onRedeem*Complete methods
        // below.
        RedeemPointDialog.RegisterListener(this);
        RedeemPhoneDialog.RegisterListener(this);
        RedeemLuckyDialog.RegisterListener(this);
    }

    /**
     * Loads the detail: onBegin hides the info area and shows the inline indicator, onSuccess
     * fills the views, onFail shows an exception view whose action calls this method again with
     * the same id, and onFinally hides the indicator.
     */
    private void initProcess(String promotionId) {
        GetPromotionDetail request = new GetPromotionDetail();
        request.accessKey = "YOUR_ACCESS_KEY";
        request.promotionId = promotionId;
        ServiceController.TMEX.call().getPromotionDetail(request, BHSoapService.SOAPAction.Callback(getActivity(), GetPromotionDetailResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetPromotionDetailResponse>() {
            @Override
            public void onBegin(BHSoapService.SOAPHandler soapHandler) {
                handler = soapHandler;
                binding.viwInfo.setVisibility(View.GONE);
                binding.viwIndicator.show();
            }
            @Override
            public void onSuccess(GetPromotionDetailResponse response) {
                // A reply that arrives but reports failure goes through onFail, so it gets the
                // same retry view as a network error.
                if (response.getPromotionDetailResult.isSuccess) {
                    initDetailView(response.getPromotionDetailResult.info);
                } else {
                    onFail(new Exception("Not Success"));
                }
            }
            @Override
            public void onFail(Throwable throwable) {
                binding.viwException.show(new ExceptionView.Action() {
                    @Override
                    public void onAction() {
                        initProcess(promotionId);
                    }
                });
            }
            @Override
            public void onFinally() {
                binding.viwIndicator.hide();
            }
        }));
    }

    private void initDetailView(PromotionInfo detail) {
        binding.viwInfo.setVisibility(View.VISIBLE);
        // The image is clipped to 3dp rounded corners before it goes into imgDetail.
        Picasso.getInstance(getActivity(), detail.wsProductImageDetail).transform(new RoundedTransformationBuilder().cornerRadiusDp(3f).build()).into(binding.imgDetail);
        binding.txtTitle.setText(detail.productName);
        binding.txtProductCode.setHtmlText(detail.productModelname);
        binding.txtProductDetail.setText(getTextFromHtml(detail.description));
        // A null condition is shown as empty text.
        binding.txtCondition.setText(getTextFromHtml((detail.wsCondition == null ? "" : detail.wsCondition)));

        // A null or whitespace-only matchFor is shown as the hyphen label.
        binding.txtMatch.setText(detail.matchFor != null && !detail.matchFor.trim().isEmpty() ? detail.matchFor : getString(R.string.label_hyphen));

        // productDisplayType only shapes the score area; the redeem panel is chosen later from
        // redeemDisplayType. For example, CALL with promotionPoint 12500 shows "12,500"; FIX_POINT
        // with productPrice 1500 shows "1,500.-" and hides the unit text; every other type hides
        // the whole unit row.
        if(detail.productDisplayType == Application.Ops.REDEEM_CODE.CALL) {
            binding.txtScore.setText(String.valueOf(new DecimalFormat("#,###").format(detail.promotionPoint)));
        }
        else if(detail.productDisplayType == Application.Ops.REDEEM_CODE.FIX_POINT) {
            binding.txtScore.setText(String.format(Locale.US,"%s.-",new DecimalFormat("#,###").format(detail.productPrice)));
            binding.txtUnit.setVisibility(View.GONE);
        }
        else if(detail.productDisplayType == Application.Ops.REDEEM_CODE.DYNAMIC_POINT) {
            binding.viwUnit.setVisibility(View.GONE);
        }
        else if(detail.productDisplayType == Application.Ops.REDEEM_CODE.GET_PRIVILEGE) {

            binding.viwUnit.setVisibility(View.GONE);
        }
        else {
            binding.viwUnit.setVisibility(View.GONE);
        }
        // Runs only after the detail arrives, so the buttons below are wired to this promotion.
        initRedeemView(detail);
    }

    private void initRedeemView(final PromotionInfo info) {
        // isLucky takes precedence over redeemDisplayType: the generic button opens the point
        // dialog with the lucky flag set and the init tag, which later triggers the balance check.
        if(info.isLucky) {
            binding.viwBtnRedeem.setVisibility(View.VISIBLE);
            binding.btnRedeem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RedeemPointDialog.show(getActivity(), info, getArguments().getInt("REDEEM_TYPE"), info.promotionPoint, true, flag_complete_init_complete);
                }
            });
        }
        else {
            // A redeemDisplayType that matches none of the branches below leaves every redeem
            // panel hidden.
            if (info.redeemDisplayType == Application.Ops.REDEEM_CODE.CALL) {
                binding.viwPhoneRedeem.setVisibility(View.VISIBLE);
                binding.btnPhoneRedeem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Completion of this dialog arrives in onRedeemPhoneComplete.
                        RedeemPhoneDialog.show(getActivity());
                    }
                });
            } else if (info.redeemDisplayType == Application.Ops.REDEEM_CODE.FIX_POINT || info.redeemDisplayType == Application.Ops.REDEEM_CODE.DYNAMIC_POINT) {
                binding.viwCodeRedeem.setVisibility(View.VISIBLE);
                if (info.redeemDisplayType == Application.Ops.REDEEM_CODE.FIX_POINT) {
                    // For fixed-point promotions the field is locked to promotionPoint, so the
                    // click handler always validates that value; dynamic-point promotions leave it
                    // editable.
                    binding.txtPointUsed.setEnabled(false);
                    binding.txtPointUsed.setText(String.valueOf(info.promotionPoint));
                }
                binding.txtPointUsed.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (!hasFocus) {
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                    }
                });
                binding.btnPointRedeem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The two lists are paired by position: a promotion id in str gets the
                        // point cap at the same index in chk. Ids are matched ignoring case, and
                        // pointChk stays -1 when the promotion is not listed, which turns the cap
                        // check off.
                        String str = "9A2B0AC072E9422A818FD973F439F4BE,3E5692E42CDB4962A5B989DFC07F5A96";
                        String chk = "50000,50000";
                        String[] lst = str.split(",");
                        String[] lst_chk = chk.split(",");
                        int pointChk = -1;
                        for (int ii = 0; ii < lst.length; ii++) {
                            if (lst[ii].equalsIgnoreCase(info.promotionId)) {
                                pointChk = Integer.parseInt(lst_chk[ii]);
                            }
                        }

                        // Empty input, anything with a non-digit (including a minus sign), or a
                        // number too large for an int gets the verify warning instead.
                        if (!binding.txtPointUsed.getText().toString().isEmpty() && TextUtils.isDigitsOnly(binding.txtPointUsed.getText()) && new BigInteger(binding.txtPointUsed.getText().toString()).bitLength() < 32) {
                            // The bit-length check above keeps the value within int range, so
                            // parseInt here cannot throw.
                            int point = Integer.parseInt(binding.txtPointUsed.getText().toString());
                            // Example: a listed promotion has pointChk 50000; entering 60000 shows
                            // the limit warning with "50,000", while entering 40000 moves on.
                            if (pointChk > 0 && pointChk < point) {
                                WarningDialog.show(getActivity(), getActivity().getString(R.string.dialog_warning_title), String.format(getActivity().getString(R.string.label_title_redeem_point_limit), NumberFormat.getNumberInstance(Locale.US).format(pointChk)), null);

                            } else if (point <= 0 && info.redeemDisplayType == Application.Ops.REDEEM_CODE.DYNAMIC_POINT) {

                                // Because the input is digits only, point can only be zero here;
                                // zero is rejected for dynamic-point promotions, while a
                                // fixed-point zero falls through to the dialog.
                                if (point <= 0 && info.redeemDisplayType == Application.Ops.REDEEM_CODE.DYNAMIC_POINT) {
                                    WarningDialog.show(getActivity(), R.string.label_title_not_correct);
                                }
                            } else {
                                // Passes the user's own amount rather than promotionPoint.
                                RedeemPointDialog.show(getActivity(), info, getArguments().getInt("REDEEM_TYPE"), point, flag_complete_point_complete);
                            }
                        } else {
                            WarningDialog.show(getActivity(), getActivity().getString(R.string.dialog_warning_title), getActivity().getString(R.string.label_title_redeem_point_verify), null);
                        }
                    }
                });
            }
            else if (info.redeemDisplayType == Application.Ops.REDEEM_CODE.RECEIVE_POINT) {
                // Receive-point promotions redeem the fixed promotionPoint with no input from the
                // user.
                binding.viwReceivePointRedeem.setVisibility(View.VISIBLE);
                binding.btnReceivePointRedeem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RedeemPointDialog.show(getActivity(), info, getArguments().getInt("REDEEM_TYPE"), info.promotionPoint, flag_complete_point_complete);
                    }
                });
            } else if (info.redeemDisplayType == Application.Ops.REDEEM_CODE.GET_PRIVILEGE) {
                // Privilege promotions reuse the generic redeem button with its own label and the
                // point-complete tag.
                binding.viwBtnRedeem.setVisibility(View.VISIBLE);
                binding.btnRedeem.setText(getActivity().getString(R.string.btn_get_privilege));
                binding.btnRedeem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RedeemPointDialog.show(getActivity(), info, getArguments().getInt("REDEEM_TYPE"), info.promotionPoint, flag_complete_point_complete);
                    }
                });
            }
        }
        // Sets the fragment's own handler on the point field and the main view, replacing any
        // listener set on the field above.
        binding.txtPointUsed.setOnFocusChangeListener(this);
        binding.viwMain.setOnFocusChangeListener(this);
        // Tapping the info area hides the keyboard; returning false leaves the touch to be handled
        // as usual.
        binding.viwInfo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return false;
            }
        });
    }

    @Override
    public void onFocusChange(View view, boolean focus) {
        // An EditText gaining focus gets its cursor moved to the end of its text; losing focus, or
        // focus landing on any other view, hides the keyboard.
        if(focus && view instanceof EditText){
            ((EditText)view).setSelection(((EditText)view).getText().length());
        }else {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the request held in handler, which is whichever SOAP call began last.
        BHSoapService.SOAPCancel.Cancellation(handler);
    }

    @SuppressWarnings("deprecation")
    private Spanned getTextFromHtml(String detail) {
        // API NOUGAT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Nougat on, the flag-taking overload is used with legacy mode; older releases
            // only have the one-argument form, whose deprecation the annotation silences.
            return Html.fromHtml(detail, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(detail);
        }
    }

    /**
     * Otto subscriber: reopens the point dialog with the promotion and amount carried by the
     * event, tagged for the return to RedeemFragment.
     */
    @Subscribe
    public void answerTryAgain(RedeemTryAgainEvent event) {
        RedeemPointDialog.show(getActivity(), event.info, getArguments().getInt("REDEEM_TYPE"), event.point, flag_complete_point_complete);
    }

    @Subscribe
    public void answerTel(RedeemTelEvent event) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + Uri.encode("02-000-0000")));
        startActivity(intent);
    }

    /**
     * Carries the promotion and point amount that answerTryAgain needs to reopen the point dialog.
     */
    public static class RedeemTryAgainEvent {
        public PromotionInfo info;
        public int point;

        public RedeemTryAgainEvent(PromotionInfo info, int point) {
            this.info = info;
            this.point = point;
        }
    }

    /**
     * --------------------------------------------------------------------------------------------
     * CALL EVENT
     * --------------------------------------------------------------------------------------------
     */
    public static class RedeemTelEvent {
    }

    @Override
    public void onRedeemPhoneComplete() {
        // Asks MainActivity over the event bus to replace this screen with a new RedeemFragment.
        EventBus.post(new MainActivity.ReplaceFragmentEvent(RedeemFragment.newInstance()));
    }

    @Override
    public void onRedeemLuckyComplete() {
        // Closes the blocking indicator that the balance check leaves showing when it opens the
        // lucky dialog.
        IndicatorDialog.hide(getActivity());
    }

    @Override
    protected String setPageName() {
        // Page name reported to BaseFragment for this screen.
        return "redeem_detail";
    }

    @Override
    protected boolean setRequireSession() {
        // Tells BaseFragment that a user session is required here.
        return true;
    }

    @Override
    protected boolean setTabMenuVisibility() {
        // Keeps the tab menu visible on this screen.
        return true;
    }

    @Override
    public void onRedeemPointComplete(PromotionInfo info, String flag) {
        // Objects.equals also accepts a null flag, which simply matches neither branch.
        if(Objects.equals(flag_complete_init_complete, flag)) {
            CheckPointBalance request = new CheckPointBalance();
            request.accessKey = "YOUR_ACCESS_KEY";
            // The balance is checked for the session's user against the promotion's own point
            // price.
            request.userInfoid = AppController.Session.getInstance(getActivity()).getUserInfoID();
            request.promotionId = info.promotionId;
            request.pointUse = info.promotionPoint;
            ServiceController.TMEX.call().checkPointBalance(request, BHSoapService.SOAPAction.Callback(getActivity(), CheckPointBalanceResponse.class, new BHSoapService.SOAPAction.SOAPInterface<CheckPointBalanceResponse>() {
                @Override
                public void onBegin(BHSoapService.SOAPHandler soapHandler) {
                    // Overwrites the detail call's handler, so onDestroy now cancels this check.
                    handler = soapHandler;
                    IndicatorDialog.show(getActivity());
                }

                @Override
                public void onSuccess(CheckPointBalanceResponse response) {
                    if (response.checkPointBalanceResult.isSuccess) {
                        // Point is enough
                        if (response.checkPointBalanceResult.info.status) {
                            // Enough points: the lucky dialog opens while the indicator stays up,
                            // and onRedeemLuckyComplete hides it later.
                            RedeemLuckyDialog.show(getActivity(), getArguments().getInt("REDEEM_TYPE"), info, info.promotionPoint);
                        }
                        else {
                            // Not enough points: the indicator is closed and the service's own
                            // title and message are shown.
                            IndicatorDialog.hide(getActivity());
                            WarningDialog.show(getActivity(), response.checkPointBalanceResult.info.title, response.checkPointBalanceResult.info.message, null);
                        }
                    } else {
                        // Routed to onFail, which hides the indicator and shows the service message.
                        onFail(new Exception("Not Success"));
                    }
                }

                @Override
                public void onFail(Throwable throwable) {
                    IndicatorDialog.hide(getActivity());
                    // Any failure gets the generic service-unavailable warning rather than a
                    // message from the service.
                    WarningDialog.show(getActivity(), R.string.label_service_unavailable);
                }

                // Left empty because each branch hides the indicator itself, which lets the
                // enough-points path keep it showing.
                @Override
                public void onFinally() {

                }

            }));
        }
        else if(Objects.equals(flag_complete_point_complete, flag)) {
            // Ordinary redemptions end by going back to a new RedeemFragment.
            EventBus.post(new MainActivity.ReplaceFragmentEvent(RedeemFragment.newInstance()));
        }
    }
}
