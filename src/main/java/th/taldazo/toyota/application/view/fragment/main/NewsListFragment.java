/*
 * Shows a news screen: when the view is created it requests a list of news entries through a SOAP
 * call, then fills a RecyclerView whose first row is a title and whose following rows are one
 * image-and-title card per entry. The request callback hides the list and shows a loading
 * indicator when it begins. On a successful result it builds the adapter through the one-argument
 * initialRecyclerView overload. Any failure shows an exception view whose action re-sends the
 * request. The handler captured when the request begins is cancelled in onDestroyView, and tapping
 * a card posts an event carrying a NewsDetailFragment for that entry.
 */
package th.taldazo.toyota.application.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Transformation;

import th.co.elrimex.service.BHSoapService.SOAPAction;
import th.co.elrimex.service.BHSoapService.SOAPCancel;
import th.co.elrimex.service.BHSoapService.SOAPHandler;
import th.taldazo.toyota.application.BuildConfig;
import th.taldazo.toyota.application.R;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.application.databinding.FragmentNewsListBinding;
import th.taldazo.toyota.application.databinding.RecyclerviewNewsItemBinding;
import th.taldazo.toyota.application.databinding.RecyclerviewTitleBinding;
import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.application.view.fragment.detail.NewsDetailFragment;
import th.taldazo.toyota.soap.tmex.ArrayOfTmexNewsInfo;
import th.taldazo.toyota.soap.tmex.GetTmexNewsList;
import th.taldazo.toyota.soap.tmex.GetTmexNewsListResponse;
import th.taldazo.toyota.soap.tmex.TmexNewsInfo;
import th.taldazo.toyota.utility.EventBus;
import th.taldazo.toyota.utility.Picasso;
import th.taldazo.toyota.utility.context.ExceptionView;

public class NewsListFragment extends BaseMainFragment {

    /**
     * Set in onCreateView and read both by the request callbacks and by the adapter, which sizes
     * each card image from rcvNews's width.
     */
    private FragmentNewsListBinding binding;
    /**
     * Stays null until onBegin runs for the first request; it is what onDestroyView hands to
     * SOAPCancel.Cancellation.
     */
    private SOAPHandler handler;

    public static NewsListFragment newInstance() {
        Bundle args = new Bundle();
        NewsListFragment fragment = new NewsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This and the next two overrides give BaseMainFragment fixed settings: page name "news", no
     * session required, and the tab menu shown.
     */
    @Override
    protected String setPageName() {
        return "news";
    }

    @Override
    protected boolean setRequireSession() {
        return false;
    }

    @Override
    protected boolean setTabMenuVisibility() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState, Bundle savedStackState) {
        super.onViewCreated(view, savedInstanceState, savedStackState);
        initialRecyclerView();
    }

    /**
     * Sends the news request. The row limit comes from BuildConfig.LIST_PROMOTION_MAXROW, and the
     * retry action of the exception view calls this method again.
     */
    public void initialRecyclerView() {
        GetTmexNewsList input = new GetTmexNewsList();
        input.accessKey = "YOUR_ACCESS_KEY";
        input.lastID = "";
        input.maxRow = BuildConfig.LIST_PROMOTION_MAXROW;
        ServiceController.TMEX.call().getTmexNewsList(
                input,
                SOAPAction.Callback(
                        getActivity(),
                        GetTmexNewsListResponse.class,
                        new SOAPAction.SOAPInterface<GetTmexNewsListResponse>() {
                            @Override
                            public void onBegin(SOAPHandler soapHandler) {
                                handler = soapHandler;
                                // The list stays hidden until the one-argument overload makes it
                                // visible, so a failed request leaves only the indicator and then
                                // the exception view on screen.
                                binding.rcvNews.setVisibility(View.GONE);
                                binding.viwIndicator.show();
                            }

                            @Override
                            public void onSuccess(GetTmexNewsListResponse response) {
                                // A response whose isSuccess flag is false goes through onFail
                                // with a plain Exception, so it gets the same retry view as a
                                // transport error.
                                if (response.getTmexNewsListResult.isSuccess)
                                    initialRecyclerView(response.getTmexNewsListResult.info);
                                else {
                                    onFail(new Exception());
                                }
                            }

                            @Override
                            public void onFail(Throwable error) {
                                binding.viwException.show(new ExceptionView.Action() {
                                    @Override
                                    public void onAction() {
                                        // A retry repeats the whole request, and its onBegin hides
                                        // the list and shows the indicator again.
                                        initialRecyclerView();
                                    }
                                });
                            }

                            @Override
                            public void onFinally() {
                                binding.viwIndicator.hide();
                            }
                        }
                )
        );
    }

    /**
     * Builds a new adapter on every call, so a retry that succeeds replaces the old list instead
     * of appending to it.
     */
    public void initialRecyclerView(ArrayOfTmexNewsInfo info) {
        binding.rcvNews.setVisibility(View.VISIBLE);
        binding.rcvNews.setHasFixedSize(true);
        binding.rcvNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rcvNews.setAdapter(new RecyclerViewAdapter(info));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        SOAPCancel.Cancellation(handler);
    }

    /**
     * Position 0 is always the title row, and positions 1..n map to entries 0..n-1. For example,
     * with 3 entries getItemCount is 4, and position 2 shows entry 1.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final int VIEW_TYPE_TITLE = 1;
        private final int VIEW_TYPE_ITEM = 2;

        /**
         * This starting value is replaced by the constructor argument, which is the only
         * constructor shown.
         */
        ArrayOfTmexNewsInfo arrayOfTmexNewsInfo = new ArrayOfTmexNewsInfo();

        // Create View Holder
        class RecyclerHeaderViewHolder extends RecyclerView.ViewHolder {

            private TextView lblTitle;

            RecyclerHeaderViewHolder(View itemView) {
                super(itemView);
                RecyclerviewTitleBinding binding = DataBindingUtil.bind(itemView);
                lblTitle = binding.lblTitle;
            }
        }

        class RecyclerItemViewHolder extends RecyclerView.ViewHolder {

            private ImageView imgNewsImage;
            private TextView lblNewsTitle;

            RecyclerItemViewHolder(@NonNull final View itemView) {
                super(itemView);
                RecyclerviewNewsItemBinding binding = DataBindingUtil.bind(itemView);
                imgNewsImage = binding.imgNewsImage;
                lblNewsTitle = binding.lblNewsTitle;
            }
        }

        // Define adapter
        RecyclerViewAdapter(ArrayOfTmexNewsInfo arrayOfTmexNewsInfo) {
            this.arrayOfTmexNewsInfo = arrayOfTmexNewsInfo;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == VIEW_TYPE_TITLE) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_title, parent, false);
                return new RecyclerHeaderViewHolder(itemView);
            } else if(viewType == VIEW_TYPE_ITEM) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_news_item, parent, false);
                RecyclerviewNewsItemBinding binding = DataBindingUtil.bind(itemView);

                // Set Custom height
                ViewGroup.LayoutParams params = binding.imgNewsImage.getLayoutParams();
                // Each card image is as tall as the list's current width times LIST_HEIGHT_RATIO,
                // truncated by the int cast. For example, a width of 1080 px with a ratio of 0.5
                // gives a height of 540 px.
                params.height = (int) (NewsListFragment.this.binding.rcvNews.getWidth() * BuildConfig.LIST_HEIGHT_RATIO);

                final RecyclerView.ViewHolder holder = new RecyclerItemViewHolder(itemView);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time, not captured at bind time. A holder
                        // that currently has no adapter position ignores the tap.
                        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                            // The subtraction of 1 skips the title row, so a tap on adapter
                            // position 3 opens entry 2.
                            NewsDetailFragment fragment = NewsDetailFragment.newInstance(getString(R.string.label_news_title), arrayOfTmexNewsInfo.tmexNewsInfo.get(holder.getAdapterPosition() - 1));
                            EventBus.post(new MainActivity.OverrideFragmentEvent(fragment));
                        }
                    }
                });
                return holder;
            }

            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder.getItemViewType() == VIEW_TYPE_TITLE) {
                RecyclerHeaderViewHolder headerHolder = (RecyclerHeaderViewHolder) holder;
                headerHolder.lblTitle.setText(R.string.label_news_title);
            } else if (holder.getItemViewType() == VIEW_TYPE_ITEM) {

                // Only rows from position 1 onward get VIEW_TYPE_ITEM, so position - 1 is never
                // negative here.
                TmexNewsInfo data = arrayOfTmexNewsInfo.tmexNewsInfo.get(position - 1);
                // The image is fitted and center-cropped into the view whose height was set in
                // onCreateViewHolder, and its corners are rounded by 3 dp.
                Transformation transformations = new RoundedTransformationBuilder()
                        .cornerRadiusDp(3)
                        .build();
                Picasso
                        .getInstance(getActivity(), data.newsImage)
                        .fit()
                        .centerCrop()
                        .transform(transformations)
                        .into(((RecyclerItemViewHolder) holder).imgNewsImage);
                ((RecyclerItemViewHolder) holder).lblNewsTitle.setText(data.newsTitle);
            }
        }

        @Override
        public int getItemCount() {
            // The extra 1 is the title row, so an empty entry list still shows the title by
            // itself.
            return arrayOfTmexNewsInfo.tmexNewsInfo.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return VIEW_TYPE_TITLE;
            }
            return VIEW_TYPE_ITEM;
        }
    }
}
