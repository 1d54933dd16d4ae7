/*
 * Shows one promotion, taken either from a TmexPromotionInfo in the arguments or fetched from the
 * service by its ID. onViewCreated reads the arguments. A header sets the back label. Passed info
 * renders through initPromotionDetail. An ID starts initProcess, which shows the loading indicator
 * and then renders the result or shows a retry view. The fetch handler is kept so onDestroyView
 * can cancel it. The description is rendered as HTML, and tapping the image posts a
 * PromotionActionEvent to the main activity.
 */
package th.taldazo.toyota.application.view.fragment.detail;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;

import th.co.elrimex.service.BHSoapService;
import th.taldazo.toyota.application.R;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.application.databinding.FragmentPromotionDetailBinding;
import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.soap.tmex.GetTmexPromotionByID;
import th.taldazo.toyota.soap.tmex.GetTmexPromotionByIDResponse;
import th.taldazo.toyota.soap.tmex.TmexPromotionInfo;
import th.taldazo.toyota.utility.EventBus;
import th.taldazo.toyota.utility.Picasso;
import th.taldazo.toyota.utility.Utility;
import th.taldazo.toyota.utility.context.ExceptionView;

public class PromotionDetailFragment extends BaseDetailFragment {

    private FragmentPromotionDetailBinding binding;
    /**
     * Set in onBegin of the latest fetch and used to cancel it when the view is destroyed.
     */
    private BHSoapService.SOAPHandler handler;

    /**
     * For a promotion already in hand; no network call is made.
     */
    public static PromotionDetailFragment newInstance(String header, TmexPromotionInfo promotionInfo) {
        Bundle bundle = new Bundle();
        PromotionDetailFragment fragment = new PromotionDetailFragment();
        bundle.putString("DETAIL_HEADER", header);
        bundle.putSerializable("PROMOTION_INFO", promotionInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * For a promotion known only by its ID, which initProcess fetches.
     */
    public static PromotionDetailFragment newInstance(String header, String promotionInfoId) {
        Bundle bundle = new Bundle();
        PromotionDetailFragment fragment = new PromotionDetailFragment();
        bundle.putString("DETAIL_HEADER", header);
        bundle.putString("PROMOTION_INFO_ID", promotionInfoId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promotion_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState, Bundle savedStackState) {
        super.onViewCreated(view, savedInstanceState, savedStackState);

        if (getArguments().containsKey("DETAIL_HEADER")) {
            binding.lblHeader.setText(getArguments().getString("DETAIL_HEADER"));
            // Tapping the header behaves like the back button.
            binding.lblHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().onBackPressed();
                }
            });
        }

        // Each key is checked on its own; each factory sets only one of the two, so only one path
        // runs.
        if (getArguments().containsKey("PROMOTION_INFO")) {
            TmexPromotionInfo promotionInfo = (TmexPromotionInfo) getArguments().getSerializable("PROMOTION_INFO");
            initPromotionDetail(promotionInfo);
        }

        if (getArguments().containsKey("PROMOTION_INFO_ID")) {
            initProcess(getArguments().getString("PROMOTION_INFO_ID"));
        }
    }

    @Override
    public void onDestroyView() {
        // The pending fetch is cancelled before the superclass tears the view down.
        BHSoapService.SOAPCancel.Cancellation(handler);
        super.onDestroyView();
    }

    /**
     * A retry from the exception view calls this again with the same ID, and the new call's
     * onBegin replaces the stored handler.
     */
    private void initProcess(final String promotionInfoId) {
        GetTmexPromotionByID get = new GetTmexPromotionByID();
        get.accessKey = "ACCESS_KEY_PLACEHOLDER";
        get.tmexPromotionId = promotionInfoId;
        ServiceController.TMEX.call().getTmexPromotionByID(get, BHSoapService.SOAPAction.Callback(getActivity(), GetTmexPromotionByIDResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetTmexPromotionByIDResponse>() {
            @Override
            public void onBegin(BHSoapService.SOAPHandler soapHandler) {
                handler = soapHandler;
                binding.viwIndicator.show();
            }

            @Override
            public void onSuccess(GetTmexPromotionByIDResponse getTmexPromotionByIDResponse) {
                // A response with isSuccess false takes the same path as a transport failure,
                // showing the retry view.
                if (getTmexPromotionByIDResponse.getTmexPromotionByIDResult.isSuccess) {
                    initPromotionDetail(getTmexPromotionByIDResponse.getTmexPromotionByIDResult.info);
                } else {
                    onFail(new Exception("notSuccess"));
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                binding.viwException.show(new ExceptionView.Action() {
                    @Override
                    public void onAction() {
                        initProcess(promotionInfoId);
                    }
                });
            }

            @Override
            public void onFinally() {
                // Hides the indicator that onBegin showed.
                binding.viwIndicator.hide();
            }
        }));
    }

    /**
     * The main container becomes visible once there is a promotion to show.
     */
    private void initPromotionDetail(final TmexPromotionInfo promotionInfo) {
        binding.viwMain.setVisibility(View.VISIBLE);
        binding.lblTitle.setText(promotionInfo.promotionTitle);
        // The image is drawn with corners rounded to 3dp.
        Picasso.getInstance(getActivity(), promotionInfo.promotionDetailImage)
                .transform(new RoundedTransformationBuilder().cornerRadiusDp(3).build())
                .into(binding.imgPromotionImage);
        binding.lblPromotionTitle.setText(promotionInfo.promotionTitle);
        // The raw createDate string goes straight to the formatter, unlike the news screen, which
        // parses it into a Date first.
        binding.lblPromotionDate.setText(Utility.Format.getDateFormat(promotionInfo.createDate));
        // The Html.fromHtml overload that takes a mode flag exists only from API 24 (N); older
        // devices use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            binding.lblPromotionDescription.setText( Html.fromHtml(promotionInfo.promotionDetail,Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.lblPromotionDescription.setText(Html.fromHtml(promotionInfo.promotionDetail));
        }

        binding.imgPromotionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the whole promotion to the main activity, which decides what the tap
                // does.
                EventBus.post(new MainActivity.PromotionActionEvent(promotionInfo));
            }
        });
    }

    @Override
    protected String setPageName() {
        // Page name used for the navigation analytics event.
        return "promotion_detail";
    }

    @Override
    protected boolean setRequireSession() {
        // A promotion detail can be opened without a session.
        return false;
    }

    @Override
    protected boolean setTabMenuVisibility() {
        // The tab menu stays visible on this screen.
        return true;
    }
}
