/*
 * Shows one news item, taken either from a TmexNewsInfo passed in the arguments or fetched from
 * the service by its ID. onViewCreated reads the arguments. A header sets the back label. Passed
 * info renders at once through initView. An ID starts initProcess, which shows the loading
 * indicator and then renders the result or shows a retry view. The fetch handler is kept so
 * onDestroyView can cancel it, and tapping the image posts a NewsActionEvent to the main activity.
 */
package th.taldazo.toyota.application.view.fragment.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import th.co.elrimex.service.BHSoapService;
import th.taldazo.toyota.application.R;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.application.databinding.FragmentNewsDetailBinding;
import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.soap.tmex.GetTmexNewsByID;
import th.taldazo.toyota.soap.tmex.GetTmexNewsByIDResponse;
import th.taldazo.toyota.soap.tmex.TmexNewsInfo;
import th.taldazo.toyota.utility.EventBus;
import th.taldazo.toyota.utility.Picasso;
import th.taldazo.toyota.utility.Utility;
import th.taldazo.toyota.utility.context.ExceptionView;

public class NewsDetailFragment extends BaseDetailFragment {

    private FragmentNewsDetailBinding binding;
    /**
     * Set in onBegin of the latest fetch and used to cancel it when the view is destroyed.
     */
    private BHSoapService.SOAPHandler handler;

    /**
     * For an item already in hand; no network call is made.
     */
    public static NewsDetailFragment newInstance(String header, TmexNewsInfo newsInfo) {
        Bundle bundle = new Bundle();
        NewsDetailFragment fragment = new NewsDetailFragment();
        bundle.putString("DETAIL_HEADER", header);
        bundle.putSerializable("NEWS_INFO", newsInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static NewsDetailFragment newInstance(String header, String newsInfoId) {
        Bundle bundle = new Bundle();
        NewsDetailFragment fragment = new NewsDetailFragment();
        bundle.putString("DETAIL_HEADER", header);
        // Stored with putSerializable and read back with getString, which returns it because the
        // stored object is a String.
        bundle.putSerializable("NEWS_INFO_ID", newsInfoId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_detail, container, false);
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
        if (getArguments().containsKey("NEWS_INFO")) {
            TmexNewsInfo tmexNewsInfo = (TmexNewsInfo) getArguments().getSerializable("NEWS_INFO");
            initView(tmexNewsInfo);
        }

        if (getArguments().containsKey("NEWS_INFO_ID")) {
            initProcess(getArguments().getString("NEWS_INFO_ID"));
        }
    }

    /**
     * A retry from the exception view calls this again with the same ID, and the new call's
     * onBegin replaces the stored handler.
     */
    void initProcess(final String newsInfoId) {
        GetTmexNewsByID get = new GetTmexNewsByID();
        get.accessKey = "ACCESS_KEY_PLACEHOLDER";
        get.tmexNewsId = newsInfoId;
        ServiceController.TMEX.call().getTmexNewsByID(get, BHSoapService.SOAPAction.Callback(getActivity(), GetTmexNewsByIDResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetTmexNewsByIDResponse>() {
            @Override
            public void onBegin(BHSoapService.SOAPHandler soapHandler) {
                handler = soapHandler;
                binding.viwIndicator.show();
            }

            @Override
            public void onSuccess(GetTmexNewsByIDResponse getTmexNewsByIDResponse) {
                // A response with isSuccess false takes the same path as a transport failure,
                // showing the retry view.
                if (getTmexNewsByIDResponse.getTmexNewsByIDResult.isSuccess) {
                    initView(getTmexNewsByIDResponse.getTmexNewsByIDResult.info);
                } else {
                    onFail(new Exception("notSuccess"));
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                binding.viwException.show(new ExceptionView.Action() {
                    @Override
                    public void onAction() {
                        initProcess(newsInfoId);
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the fetch through the last stored handler once the binding's views are gone.
        BHSoapService.SOAPCancel.Cancellation(handler);
    }

    /**
     * The main container is made visible here, once there is an item to show.
     */
    void initView(final TmexNewsInfo newsInfo) {
        binding.viwMain.setVisibility(View.VISIBLE);
        // Title
        binding.lblTitle.setText(newsInfo.newsTitle);
        binding.lblNewsTitle.setText(newsInfo.newsTitle);

        // Date
        try {
            // createDate is parsed as year-month-day with 24-hour time using the US locale. If
            // parsing fails, the date label keeps its previous text while the rest of the item
            // still renders.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(newsInfo.createDate);
            binding.lblNewsDate.setText(Utility.Format.getDateFormat(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // News Description
        binding.lblNewsDescription.setHtmlText(newsInfo.newsDetail);

        // News Image
        Picasso.getInstance(getActivity(), newsInfo.newsDetailImage)
                .transform(new RoundedTransformationBuilder().cornerRadiusDp(3).build())
                .into(binding.imgNewsImage);

        // OnClick
        binding.imgNewsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the whole item to the main activity, which decides what the tap does.
                EventBus.post(new MainActivity.NewsActionEvent(newsInfo));
            }
        });
    }

    @Override
    protected String setPageName() {
        // Page name used for the navigation analytics event.
        return "news_detail";
    }

    @Override
    protected boolean setRequireSession() {
        // A news detail can be opened without a session.
        return false;
    }

    @Override
    protected boolean setTabMenuVisibility() {
        // The tab menu stays visible on this screen.
        return true;
    }
}
