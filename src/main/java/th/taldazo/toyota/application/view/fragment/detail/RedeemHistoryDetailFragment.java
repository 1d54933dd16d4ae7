/*
 * Shows the detail of one redeem history entry: it fetches the entry with a SOAP call keyed by the
 * redeem id from the fragment arguments, then fills two lists from the response. The call starts
 * from onViewCreated. onBegin keeps the request handle in a field, hides the detail list and shows
 * a loading indicator, and onFinally hides the indicator. On success the promotion list feeds one
 * adapter and the car list feeds another, which wraps its rows in a header and a totaling footer.
 * On failure an exception view offers a retry that runs the whole request again, and onDestroyView
 * cancels the request through the kept handle.
 */
package th.taldazo.toyota.application.view.fragment.detail;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;

import java.text.DecimalFormat;
import java.util.Locale;

import th.co.elrimex.service.BHSoapService;
import th.taldazo.toyota.application.Application;
import th.taldazo.toyota.application.R;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.application.databinding.FragmentRedeemHistoryDetailBinding;
import th.taldazo.toyota.application.databinding.RecyclerviewPointRedeemFooterBinding;
import th.taldazo.toyota.application.databinding.RecyclerviewPointRedeemItemBinding;
import th.taldazo.toyota.application.databinding.RecyclerviewRedeemHistoryDetailItemBinding;
import th.taldazo.toyota.soap.tmex.ArrayOfCarInfo;
import th.taldazo.toyota.soap.tmex.ArrayOfPromotionInfo;
import th.taldazo.toyota.soap.tmex.CarInfo;
import th.taldazo.toyota.soap.tmex.GetRedeemHistoryDetail;
import th.taldazo.toyota.soap.tmex.GetRedeemHistoryDetailResponse;
import th.taldazo.toyota.soap.tmex.PromotionInfo;
import th.taldazo.toyota.utility.Picasso;
import th.taldazo.toyota.utility.context.ExceptionView;
import th.taldazo.toyota.utility.context.HtmlTextView;

public class RedeemHistoryDetailFragment extends BaseDetailFragment {

    /**
     * Set in onCreateView and read by every request callback and both list setups, so those must
     * run only while the view exists.
     */
    private FragmentRedeemHistoryDetailBinding binding;
    /**
     * Handle passed to onBegin, kept so onDestroyView can cancel the running request; a retry
     * replaces it with the handle of the new request.
     */
    private BHSoapService.SOAPHandler handler;

    public RedeemHistoryDetailFragment() {
    }

    /**
     * Preferred way to build the fragment, since initProcess reads the id from the arguments this
     * sets.
     */
    public static RedeemHistoryDetailFragment newInstance(String redeemId) {
        RedeemHistoryDetailFragment fragment = new RedeemHistoryDetailFragment();
        Bundle args = new Bundle();
        // The redeem id goes in the arguments, which initProcess reads, so it survives re-creation.
        args.putString("REDEEM_ID", redeemId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's returned root is attached to the container
        // by the framework, not by this inflate.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redeem_history_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState, Bundle savedStackState) {
        super.onViewCreated(view, savedInstanceState, savedStackState);
        // Runs after super and after onCreateView has set the binding, which the callbacks below
        // use at once.
        initProcess();
    }

    /**
     * Builds the request and starts the call; getArguments must be non-null here, as it is for
     * fragments made through newInstance.
     */
    private void initProcess() {
        GetRedeemHistoryDetail request = new GetRedeemHistoryDetail();
        request.accessKey = "ACCESS_KEY_PLACEHOLDER";
        request.redeemId = getArguments().getString("REDEEM_ID");

        // The callback ties the SOAP call to the activity and parses the reply as
        // GetRedeemHistoryDetailResponse before onSuccess receives it.
        ServiceController.TMEX.call().getRedeemHistoryDetail(request, BHSoapService.SOAPAction.Callback(getActivity(), GetRedeemHistoryDetailResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetRedeemHistoryDetailResponse>() {
            @Override
            public void onBegin(BHSoapService.SOAPHandler handler) {

                // Kept before anything else so that a destroyed view can still cancel this exact
                // request.
                RedeemHistoryDetailFragment.this.handler = handler;
                // The detail list stays hidden while loading; initHistoryDetailRecyclerView makes
                // it visible again once data arrives.
                binding.rcvHistoryDetail.setVisibility(View.GONE);
                binding.viwIndicator.show();

            }

            @Override
            public void onSuccess(GetRedeemHistoryDetailResponse response) {

                // Both lists are built only when the result reports success; otherwise nothing is
                // rebound and only the indicator is hidden in onFinally.
                if (response.getRedeemHistoryDetailResult.isSuccess) {
                    RedeemHistoryDetailFragment.this.initHistoryDetailRecyclerView(response.getRedeemHistoryDetailResult.info.listPromotionInfo);
                    RedeemHistoryDetailFragment.this.initPointRedeemRecyclerView(response.getRedeemHistoryDetailResult.info.listCarInfo);
                }

            }

            @Override
            public void onFail(Throwable throwable) {

                // The retry calls initProcess again, which sends a fresh request and goes through
                // onBegin, so the list is hidden and the indicator shown once more.
                binding.viwException.show(new ExceptionView.Action() {
                    @Override
                    public void onAction() {
                        RedeemHistoryDetailFragment.this.initProcess();
                    }
                });

            }

            @Override
            public void onFinally() {
                binding.viwIndicator.hide();
            }

        }));

    }

    /**
     * Each successful load sets a new adapter, replacing any earlier one rather than updating it.
     */
    private void initHistoryDetailRecyclerView(ArrayOfPromotionInfo promotionInfoList) {
        binding.rcvHistoryDetail.setVisibility(View.VISIBLE);
        binding.rcvHistoryDetail.setHasFixedSize(false);
        binding.rcvHistoryDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rcvHistoryDetail.setAdapter(new RedeemHistoryDetailAdapter(promotionInfoList));
    }

    /**
     * Same setup as the detail list, but nested scrolling is turned off so this list does not run
     * its own nested scroll handling.
     */
    private void initPointRedeemRecyclerView(ArrayOfCarInfo carInfoList) {
        binding.rcvPointRedeem.setVisibility(View.VISIBLE);
        binding.rcvPointRedeem.setHasFixedSize(false);
        binding.rcvPointRedeem.setNestedScrollingEnabled(false);
        binding.rcvPointRedeem.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rcvPointRedeem.setAdapter(new PointRedeemAdapter(carInfoList));
    }

    @Override
    public void onSavedStackState(Bundle savedStackState) {
        super.onSavedStackState(savedStackState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the request kept from onBegin so later callbacks do not touch the binding of a
        // view that is gone.
        BHSoapService.SOAPCancel.Cancellation(handler);
    }

    /**
     * From API 24 on, the two-argument form with FROM_HTML_MODE_LEGACY is used; older devices get
     * the one-argument form, which parses in the same legacy way.
     */
    private Spanned getTextFromHtml(String htmlText) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(htmlText);
    }

    /* Recycler Adapter */
    public class RedeemHistoryDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Only one row type exists, so getItemViewType always returns this value.
         */
        private final int VIEWTYPE_ITEM = 1;
        /**
         * The response's promotion wrapper; row position indexes straight into its promotionInfo
         * list.
         */
        ArrayOfPromotionInfo promotionInfoList;

        RedeemHistoryDetailAdapter(ArrayOfPromotionInfo redeemHistoryList) {
            promotionInfoList = redeemHistoryList;
        }

        ArrayOfPromotionInfo getPromotionInfoList() {
            return promotionInfoList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemRootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_redeem_history_detail_item, parent, false);
            RecyclerviewRedeemHistoryDetailItemBinding binding = DataBindingUtil.bind(itemRootView);
            // The holder binds the item view itself and caches each child view it fills.
            return new RedeemHistoryItemHolder(itemRootView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // No header or offset here, so position 0 is the first promotion.
            PromotionInfo promotionInfo = promotionInfoList.promotionInfo.get(position);
            // The product image is loaded through the Picasso helper and clipped to 3 dp rounded
            // corners.
            Picasso.getInstance(getActivity(), promotionInfo.wsProductImageDetail).transform(new RoundedTransformationBuilder().cornerRadiusDp(3).build()).into(((RedeemHistoryItemHolder) holder).imgDetail);
            ((RedeemHistoryItemHolder) holder).txtTitle.setText(promotionInfo.productName);
            ((RedeemHistoryItemHolder) holder).txtProductCode.setHtmlText(promotionInfo.productModelname);
            ((RedeemHistoryItemHolder) holder).txtProductDetail.setText((getTextFromHtml(promotionInfo.description != null ? promotionInfo.description : "-")));
            ((RedeemHistoryItemHolder) holder).txtCondition.setText(getTextFromHtml(promotionInfo.wsCondition != null ? promotionInfo.wsCondition : "-"));
            ((RedeemHistoryItemHolder) holder).txtMatch.setText(promotionInfo.matchFor == null || promotionInfo.matchFor.trim().isEmpty() ? getString(R.string.label_hyphen) : promotionInfo.matchFor);
            ((RedeemHistoryItemHolder) holder).lblRedeemCode.setText(promotionInfo.redeemCode);

            // Each display type decides which number is shown and which unit views are hidden. A
            // CALL item with 12500 points shows "12,500". A recycled row may have them hidden.
            ((RedeemHistoryItemHolder) holder).viwUnit.setVisibility(View.VISIBLE);
            ((RedeemHistoryItemHolder) holder).txtUnit.setVisibility(View.VISIBLE);
            // FIX_POINT shows the price with a ".-" suffix and hides only the unit text; a price
            // of 3500 becomes "3,500.-". DYNAMIC_POINT and any other type hide the whole unit view
            // and leave txtScore unchanged.
            if (promotionInfo.productDisplayType == Application.Ops.REDEEM_CODE.CALL) {
                ((RedeemHistoryItemHolder) holder).txtScore.setText(String.valueOf(new DecimalFormat("#,###").format(promotionInfo.promotionPoint)));
            } else if (promotionInfo.productDisplayType == Application.Ops.REDEEM_CODE.FIX_POINT) {
                ((RedeemHistoryItemHolder) holder).txtScore.setText(String.format(Locale.US, "%s.-", new DecimalFormat("#,###").format(promotionInfo.productPrice)));
                ((RedeemHistoryItemHolder) holder).txtUnit.setVisibility(View.GONE);
            } else if (promotionInfo.productDisplayType == Application.Ops.REDEEM_CODE.DYNAMIC_POINT) {
                ((RedeemHistoryItemHolder) holder).viwUnit.setVisibility(View.GONE);
            } else {
                ((RedeemHistoryItemHolder) holder).viwUnit.setVisibility(View.GONE);
            }

            // A lucky promotion code always shows the redeem code; otherwise it follows isLucky
            boolean isLuckyCode = promotionInfo.isLucky;
            // Any non-null lucky code counts, even an empty one, and overrides an isLucky of
            // false.
            if (promotionInfo.luckyPromotionCode != null) {
                isLuckyCode = true;
            }
            ((RedeemHistoryItemHolder) holder).lnlRedeemCode.setVisibility(! isLuckyCode ? View.GONE : View.VISIBLE);

        }

        @Override
        public int getItemCount() {
            // Row count is the list size; the adapter has no extra header or footer rows.
            return promotionInfoList.promotionInfo.size();
        }

        @Override
        public int getItemViewType(int position) {
            // A single layout serves every row, so onCreateViewHolder ignores viewType.
            return VIEWTYPE_ITEM;
        }

        class RedeemHistoryItemHolder extends RecyclerView.ViewHolder {

            private ImageView imgDetail;
            private TextView txtTitle;
            private TextView txtScore;
            private TextView txtProductDetail;
            private TextView txtCondition;
            private TextView txtMatch;
            private HtmlTextView txtProductCode;
            private TextView txtUnit;
            private View viwUnit;
            private TextView lblRedeemCode;
            private LinearLayout lnlRedeemCode;

            RedeemHistoryItemHolder(View itemView) {
                super(itemView);
                RecyclerviewRedeemHistoryDetailItemBinding binding = DataBindingUtil.bind(itemView);
                imgDetail = binding.imgDetail;
                txtTitle = binding.txtTitle;
                txtScore = binding.txtScore;
                txtProductDetail = binding.txtProductDetail;
                txtCondition = binding.txtCondition;
                txtMatch = binding.txtMatch;
                txtProductCode = binding.txtProductCode;
                txtUnit = binding.txtUnit;
                viwUnit = binding.viwUnit;
                lblRedeemCode = binding.lblRedeemCode;
                lnlRedeemCode = binding.lnlRedeemCode;
            }

        }

    }

    /**
     * Adds a header row at position 0 and a footer after the last car. With 3 cars, getItemCount
     * is 5, positions 1 to 3 are cars and position 4 is the footer.
     */
    public class PointRedeemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final int VIEWTYPE_HEADER = 1;
        private final int VIEWTYPE_ITEM = 2;
        private final int VIEWTYPE_FOOTER = 3;
        ArrayOfCarInfo carInfoList;

        PointRedeemAdapter(ArrayOfCarInfo carInfoList) {
            this.carInfoList = carInfoList;
        }

        ArrayOfCarInfo getCarInfoList() {
            return carInfoList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemRootView;
            // The view type from getItemViewType chooses the layout; any type other than header or
            // footer gets the car row layout.
            if (viewType == VIEWTYPE_HEADER) {
                itemRootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_point_redeem_header, parent, false);
                return new PointRedeemHeaderHolder(itemRootView);
            } else if (viewType == VIEWTYPE_FOOTER) {
                itemRootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_point_redeem_footer, parent, false);
                return new PointRedeemFooterHolder(itemRootView);
            } else {
                itemRootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_point_redeem_item, parent, false);
                return new PointRedeemItemHolder(itemRootView);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            if (holder.getItemViewType() == VIEWTYPE_ITEM) {
                // The header takes position 0, so car rows subtract one; the order label shows the
                // position itself, which numbers the cars from 1.
                CarInfo carInfo = carInfoList.carInfo.get(position - 1);
                ((PointRedeemItemHolder) holder).lblOrder.setText(String.valueOf(position));
                ((PointRedeemItemHolder) holder).lblVinNo.setText(carInfo.vin);
                ((PointRedeemItemHolder) holder).lblPoint.setText(String.valueOf(carInfo.pointRedeem));
            } else if (holder.getItemViewType() == VIEWTYPE_FOOTER) {
                // The footer total is the sum of every car's pointRedeem in int arithmetic,
                // recomputed on each bind; cars with 100 and 250 points show 350.
                int totalPoint = 0;
                for (CarInfo carInfo : carInfoList.carInfo) {
                    totalPoint = totalPoint + carInfo.pointRedeem;
                }
                ((PointRedeemFooterHolder) holder).lblTotalPoint.setText(String.valueOf(totalPoint));
            }

        }

        @Override
        public int getItemViewType(int position) {
            // The footer position is one past the last car, matching the extra two rows counted in
            // getItemCount.
            if (position == 0) {
                return VIEWTYPE_HEADER;
            } else if (position == (carInfoList.carInfo.size() + 1)) {
                return VIEWTYPE_FOOTER;
            } else {
                return VIEWTYPE_ITEM;
            }
        }

        @Override
        public int getItemCount() {
            // One header and one footer on top of the cars, so an empty car list still shows both,
            // with a total of 0.
            return carInfoList.carInfo.size() + 2;
        }

        class PointRedeemHeaderHolder extends RecyclerView.ViewHolder {

            /**
             * The header layout is static, so nothing is bound or cached.
             */
            PointRedeemHeaderHolder(View itemView) {
                super(itemView);
            }

        }

        class PointRedeemItemHolder extends RecyclerView.ViewHolder {

            private TextView lblOrder;
            private TextView lblVinNo;
            private TextView lblPoint;

            PointRedeemItemHolder(View itemView) {
                super(itemView);
                // The child views are cached here once, so onBindViewHolder only sets their text.
                RecyclerviewPointRedeemItemBinding binding = DataBindingUtil.bind(itemView);
                lblOrder = binding.lblOrder;
                lblVinNo = binding.lblVinNo;
                lblPoint = binding.lblPoint;
            }

        }

        class PointRedeemFooterHolder extends RecyclerView.ViewHolder {

            private TextView lblTotalPoint;

            PointRedeemFooterHolder(View itemView) {
                super(itemView);
                // Only the total label is cached, as it is the one footer view filled in
                // onBindViewHolder.
                RecyclerviewPointRedeemFooterBinding binding = DataBindingUtil.bind(itemView);
                lblTotalPoint = binding.lblTotalPoint;
            }

        }

    }

    /* Override Page ops*/
    @Override
    protected String setPageName() {
        // Page name handed to BaseDetailFragment for this screen.
        return "redeem_history_detail";
    }

    @Override
    protected boolean setRequireSession() {
        // Tells BaseDetailFragment that this screen needs a session.
        return true;
    }

    @Override
    protected boolean setTabMenuVisibility() {
        // Tells BaseDetailFragment to keep the tab menu visible on this screen.
        return true;
    }

}
