/*
 * Shows the promotions of one category as a list headed by a title row, loading them over SOAP
 * unless a saved stack state already holds them. The category arrives in the arguments bundle.
 * onViewCreated either rebuilds the list from the saved title and list or calls initProcess, which
 * requests the category's promotions and passes a usable result to initRecyclerView. The request
 * handler is kept in a field so onDestroyView can cancel it, and a failure shows a retry view that
 * repeats the request. The inner adapter keeps the title and list it was built with, which
 * onSavedStackState reads back, and tapping a promotion posts an event that opens
 * RedeemInfoFragment for it.
 */
package th.taldazo.toyota.application.view.fragment.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Transformation;

import java.text.DecimalFormat;

import th.co.elrimex.service.BHSoapService;
import th.taldazo.toyota.application.Application;
import th.taldazo.toyota.application.BuildConfig;
import th.taldazo.toyota.application.R;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.application.databinding.FragmentRedeemDetailBinding;
import th.taldazo.toyota.application.databinding.RecyclerviewRedeemDetailItemBinding;
import th.taldazo.toyota.application.databinding.RecyclerviewTitleBinding;
import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.application.view.fragment.redeem.RedeemInfoFragment;
import th.taldazo.toyota.soap.tmex.ArrayOfPromotionInfo;
import th.taldazo.toyota.soap.tmex.GetPromotionList;
import th.taldazo.toyota.soap.tmex.GetPromotionListResponse;
import th.taldazo.toyota.soap.tmex.PromotionCategoryInfo;
import th.taldazo.toyota.soap.tmex.PromotionInfo;
import th.taldazo.toyota.utility.EventBus;
import th.taldazo.toyota.utility.Picasso;
import th.taldazo.toyota.utility.context.ExceptionView;
import th.taldazo.toyota.utility.context.HtmlTextView;

public class RedeemDetailFragment extends BaseDetailFragment {

    /**
     * Bundle keys: the first is for the fragment arguments, the other two for the saved stack
     * state that lets the list be rebuilt without a new request.
     */
    private static final String PROMOTION_CATEGORY_INFO = "PROMOTION_CATEGORY_INFO";
    private static final String INFO = "INFO";
    private static final String TITLE = "TITLE";

    private FragmentRedeemDetailBinding binding;
    /**
     * Set in onBegin of the latest request and read in onDestroyView; each retry replaces it with
     * the new request's handler.
     */
    private BHSoapService.SOAPHandler handler;

    /**
     * The category travels in the arguments bundle rather than a field, so initProcess can read it
     * again on a retry or after the fragment is recreated.
     */
    public static RedeemDetailFragment newInstance(PromotionCategoryInfo promotionCategoryInfo) {
        Bundle args = new Bundle();
        RedeemDetailFragment fragment = new RedeemDetailFragment();
        args.putSerializable(PROMOTION_CATEGORY_INFO, promotionCategoryInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean setTabMenuVisibility() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        // attachToRoot is false because the fragment machinery attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redeem_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle state, @Nullable Bundle stackState) {
        super.onViewCreated(view, state, stackState);
        // Both keys are needed, and onSavedStackState writes them only when an adapter existed, so
        // a list that never loaded leads to a fresh request here.
        if (stackState != null && stackState.containsKey(INFO) && stackState.containsKey(TITLE)) {

            initRecyclerView(stackState.getString(TITLE), (ArrayOfPromotionInfo) stackState.getSerializable(INFO));
        } else {
            initProcess();
        }

    }

    private void initProcess() {
        // With no category in the arguments, no request is made and the list keeps its layout
        // state.
        final PromotionCategoryInfo info = (PromotionCategoryInfo) getArguments().getSerializable(PROMOTION_CATEGORY_INFO);
        if (info != null) {
            GetPromotionList getPromotionList = new GetPromotionList();
            getPromotionList.accessKey = "YOUR_ACCESS_KEY";
            getPromotionList.promotionCategoryId = info.promotionCategoryId;
            ServiceController.TMEX.call().getPromotionList(getPromotionList, BHSoapService.SOAPAction.Callback(getActivity(), GetPromotionListResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetPromotionListResponse>() {
                @Override
                public void onBegin(BHSoapService.SOAPHandler soapHandler) {
                    // The handler is stored before any result arrives, so onDestroyView can cancel
                    // a request that is still running.
                    handler = soapHandler;
                    binding.rcvRedeem.setVisibility(View.GONE);
                    binding.viwIndicator.show();
                }

                @Override
                public void onSuccess(GetPromotionListResponse result) {
                    // Only a successful result that includes a list fills the screen. A successful
                    // result without one leaves the list hidden, as it was set in onBegin; an
                    // unsuccessful one gets the same retry view as a network failure.
                    if (result.getPromotionListResult.isSuccess && result.getPromotionListResult.info != null && result.getPromotionListResult.info.promotionInfo != null) {
                        initRecyclerView(info.promotionCategoryName, result.getPromotionListResult.info);
                    } else if (!result.getPromotionListResult.isSuccess) {
                        onFail(new Exception("Not Success"));
                    }
                }

                @Override
                public void onFail(Throwable error) {
                    // The retry action reruns the whole of initProcess, which re-reads the
                    // category and starts a new call, so onBegin hides the list and shows the
                    // indicator again.
                    binding.viwException.show(new ExceptionView.Action() {
                        @Override
                        public void onAction() {
                            initProcess();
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
    }


    private void initRecyclerView(String title, ArrayOfPromotionInfo infoList) {

            // The list is made visible before the null check, so a null list leaves it visible but
            // with no adapter, and nothing is saved for it later.
            binding.rcvRedeem.setVisibility(View.VISIBLE);
            binding.rcvRedeem.setHasFixedSize(true);
            binding.rcvRedeem.setLayoutManager(new LinearLayoutManager(getActivity()));
            if (infoList != null && infoList.promotionInfo != null)
                binding.rcvRedeem.setAdapter(new RedeemDetailAdapter(title, infoList));

    }

    @Override
    public void onSavedStackState(Bundle state) {
        super.onSavedStackState(state);
        // Without an adapter nothing is written, and a later restore falls back to a new request.
        if (binding.rcvRedeem.getAdapter() != null) {
            RedeemDetailAdapter redeemDetailAdapter = (RedeemDetailAdapter) binding.rcvRedeem.getAdapter();
            state.putString(TITLE, redeemDetailAdapter.getTitle());
            state.putSerializable(INFO, redeemDetailAdapter.getInfoList());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the request whose handler onBegin stored, because its callbacks write to this
        // view's binding.
        BHSoapService.SOAPCancel.Cancellation(handler);
    }

    /**
     * Fixed values handed to BaseDetailFragment: the page name here and, below, that a session is
     * required.
     */
    @Override
    protected String setPageName() {
        return "redeem_category";
    }

    @Override
    protected boolean setRequireSession() {
        return true;
    }

    /**
     * A non-static inner class, so it can reach the fragment's binding for the list width and
     * getActivity for image loading.
     */
    public class RedeemDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private String title;
        private ArrayOfPromotionInfo infoList;

        /**
         * Row 0 always gets the title type and every later row the item type, as getItemViewType
         * decides.
         */
        private final int VIEWTYPE_TITLE = 0x1;
        private final int VIEWTYPE_ITEM = 0x2;

        RedeemDetailAdapter(String title, ArrayOfPromotionInfo infoList) {
            this.title = title;
            this.infoList = infoList;
        }

        /**
         * The title and list are read back by onSavedStackState so the same screen can be rebuilt
         * without a request.
         */
        String getTitle() {
            return title;
        }

        ArrayOfPromotionInfo getInfoList() {
            return infoList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            if (type == VIEWTYPE_TITLE) {
                return new RedeemTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_title, parent, false));
            } else {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_redeem_detail_item, parent, false);
                RecyclerviewRedeemDetailItemBinding binding = DataBindingUtil.bind(itemView);
                // The local binding shadows the fragment field, hence the qualified access. The
                // image height is the list width scaled by the ratio; for example, a 1080-pixel
                // list with a ratio of 0.5 gives a 540-pixel image.
                binding.imgRedeemImage.getLayoutParams().height = (int) (RedeemDetailFragment.this.binding.rcvRedeem.getWidth() * BuildConfig.LIST_HEIGHT_RATIO);
                final RecyclerView.ViewHolder viewHolder = new RedeemItemHolder(itemView);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A holder being removed or not yet bound has no adapter position.
                        // Subtracting 1 maps the row to the list index, so tapping row 3 opens
                        // promotionInfo.get(2).
                        if(viewHolder.getAdapterPosition() !=RecyclerView.NO_POSITION){
                            // position 0 is the title row
                            EventBus.post(new MainActivity.OverrideFragmentEvent(RedeemInfoFragment.newInstance(infoList.promotionInfo.get(viewHolder.getAdapterPosition() - 1), Application.Ops.DIALOG_TAG_CODE.DIALOG_CONFIRM_REDEEM)));
                        }
                    }
                });
                return viewHolder;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

            if (viewHolder.getItemViewType() == VIEWTYPE_TITLE) {
                RedeemTitleHolder titleHolder = (RedeemTitleHolder) viewHolder;
                titleHolder.lblTitle.setText(title);
            } else if (viewHolder.getItemViewType() == VIEWTYPE_ITEM) {
                // Rows are shifted by one for the title, so row 1 shows the first promotion.
                PromotionInfo info = infoList.promotionInfo.get(position - 1);
                // Rounds only the corners at indices 0 and 1, each by 5dp; a new transformation is
                // built for every bind.
                Transformation transformation = new RoundedTransformationBuilder()
                        .cornerRadiusDp(0, 5)
                        .cornerRadiusDp(1, 5)
                        .build();
                // Loads the product image into the holder's view, fitted to its size and
                // center-cropped before rounding.
                Picasso.getInstance(getActivity(), info.wsProductImage).fit().centerCrop().transform(transformation).into((((RedeemItemHolder) viewHolder).imgRedeemImage));
                ((RedeemItemHolder) viewHolder).lblRedeemTitle.setText(info.productName);
                if (info.productModelname != null) {
                    // Strips the literal "&nbsp;" entity. A value such as "&nbsp;&nbsp;" becomes
                    // empty and hides the code label.
                    String modelName = info.productModelname.replace("&nbsp;", "");
                    if (!modelName.isEmpty()) {
                        ((RedeemItemHolder) viewHolder).lblRedeemCode.setVisibility(View.VISIBLE);
                        ((RedeemItemHolder) viewHolder).lblRedeemCode.setText(modelName);
                    } else {
                        ((RedeemItemHolder) viewHolder).lblRedeemCode.setVisibility(View.GONE);
                    }
                } else {
                    ((RedeemItemHolder) viewHolder).lblRedeemCode.setVisibility(View.GONE);
                }
                // Points are grouped by thousands, so 12500 shows as "12,500". Zero or negative
                // points use INVISIBLE rather than GONE, so the point area keeps its space and
                // rows stay aligned.
                if (info.promotionPoint > 0) {
                    ((RedeemItemHolder) viewHolder).viwPoint.setVisibility(View.VISIBLE);
                    ((RedeemItemHolder) viewHolder).lblPointAmount.setText(new DecimalFormat("#,###").format(info.promotionPoint));
                } else {
                    ((RedeemItemHolder) viewHolder).viwPoint.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public int getItemCount() {
            // One title row plus one row per promotion; four promotions give five rows.
            // initRecyclerView only builds this adapter when promotionInfo is non-null.
            return infoList.promotionInfo.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 is the title, matching the minus-one offset used in binding and
            // clicks.
            if (position == 0) {
                return VIEWTYPE_TITLE;
            } else {
                return VIEWTYPE_ITEM;
            }
        }

        class RedeemTitleHolder extends RecyclerView.ViewHolder {

            private TextView lblTitle;

            RedeemTitleHolder(View itemView) {
                super(itemView);
                // Looks up the title label once through data binding so binds don't search the
                // view tree again.
                RecyclerviewTitleBinding binding = DataBindingUtil.bind(itemView);
                lblTitle = binding.lblTitle;
            }
        }

        class RedeemItemHolder extends RecyclerView.ViewHolder {

            private ImageView imgRedeemImage;
            private TextView lblRedeemTitle;
            private HtmlTextView lblRedeemCode;
            private RelativeLayout viwPoint;
            private TextView lblPointAmount;

            RedeemItemHolder(View itemView) {
                super(itemView);
                // Caches each item view from the binding so onBindViewHolder can set text,
                // visibility and the image directly.
                RecyclerviewRedeemDetailItemBinding binding = DataBindingUtil.bind(itemView);
                imgRedeemImage = binding.imgRedeemImage;
                lblRedeemTitle = binding.lblRedeemTitle;
                lblRedeemCode = binding.lblRedeemCode;
                viwPoint = binding.viwPoint;
                lblPointAmount = binding.lblPointAmount;
            }
        }
    }
}
