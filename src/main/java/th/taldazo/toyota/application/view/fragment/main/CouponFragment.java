/*
 * Fetches the signed-in user's special coupon promotions from a SOAP service and shows them in a
 * list whose first row is a title and whose other rows are one promotion each. When the view is
 * created, it either rebuilds the list from a title and promotion list saved in the stack state,
 * or calls the service. While the call runs, a loading indicator shows, and a failure shows an
 * exception view whose action retries the call. The adapter holds the title and promotions, which
 * onSavedStackState saves so the list can be rebuilt without another call. Tapping a promotion
 * posts an event to open its redeem details, and the pending SOAP call is cancelled when the view
 * is destroyed.
 */
package th.taldazo.toyota.application.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;

import java.text.DecimalFormat;

import th.co.elrimex.service.BHSoapService;
import th.taldazo.toyota.application.Application;
import th.taldazo.toyota.application.BuildConfig;
import th.taldazo.toyota.application.R;
import th.taldazo.toyota.application.controller.common.AppController;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.application.databinding.FragmentCouponBinding;
import th.taldazo.toyota.application.databinding.RecyclerviewCouponItemBinding;
import th.taldazo.toyota.application.databinding.RecyclerviewTitleBinding;
import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.application.view.fragment.detail.BaseDetailFragment;
import th.taldazo.toyota.application.view.fragment.redeem.RedeemInfoFragment;
import th.taldazo.toyota.soap.tmex.ArrayOfPromotionInfo;
import th.taldazo.toyota.soap.tmex.GetCouponSpecialList;
import th.taldazo.toyota.soap.tmex.GetCouponSpecialListResponse;
import th.taldazo.toyota.soap.tmex.PromotionInfo;
import th.taldazo.toyota.utility.EventBus;
import th.taldazo.toyota.utility.Picasso;
import th.taldazo.toyota.utility.context.ExceptionView;
import th.taldazo.toyota.utility.context.HtmlTextView;

public class CouponFragment extends BaseDetailFragment {

    /**
     * Set in onCreateView. Every later method reaches the views through it, so they must run after
     * the view exists.
     */
    private FragmentCouponBinding binding;
    /**
     * Handler of the most recent service call, captured in onBegin so onDestroyView can cancel it.
     * A retry replaces it with the new call's handler.
     */
    private BHSoapService.SOAPHandler handler;

    public static CouponFragment newInstance() {
        return new CouponFragment();
    }

    @Override
    protected String setPageName() {
        return "coupon";
    }

    @Override
    protected boolean setRequireSession() {
        // The request below reads the user info ID from the session, so this page is marked as
        // needing one.
        return true;
    }

    @Override
    protected boolean setTabMenuVisibility() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupon, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState, @Nullable Bundle savedReconstructState) {
        super.onViewCreated(view, savedInstanceState, savedReconstructState);
        // Both keys must be present, as onSavedStackState writes them together only when an
        // adapter existed. Otherwise the data is fetched again.
        if (savedReconstructState != null && savedReconstructState.containsKey("INFO") && savedReconstructState.containsKey("TITLE")) {
            initRecyclerView(savedReconstructState.getString("TITLE"), (ArrayOfPromotionInfo) savedReconstructState.getSerializable("INFO"));
        } else {
            initProcess();
        }
    }

    /**
     * Builds the request for the current session's user and starts the call. The callbacks switch
     * between indicator, list and exception view, and the retry action calls this method again.
     */
    private void initProcess() {
        GetCouponSpecialList request = new GetCouponSpecialList();
        request.accessKey = "YOUR_ACCESS_KEY";
        request.userInfoid = AppController.Session.getInstance(getContext()).getUserInfoID();
        ServiceController.TMEX.call().getCouponSpecialList(request, BHSoapService.SOAPAction.Callback(getContext(), GetCouponSpecialListResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetCouponSpecialListResponse>() {
            @Override
            public void onBegin(BHSoapService.SOAPHandler soapHandler) {
                handler = soapHandler;
                // Hides any earlier list while loading, so a retry does not show old rows under
                // the indicator.
                binding.rcvRedeem.setVisibility(View.GONE);
                binding.viwIndicator.show();
            }

            @Override
            public void onSuccess(GetCouponSpecialListResponse response) {
                // An unsuccessful result shows the exception view, as a failed call does.
                if (response.getCouponSpecialListResult.isSuccess) {
                    initRecyclerView(CouponFragment.this.getString(R.string.menu_coupon), response.getCouponSpecialListResult.info);
                } else {
                    onFail(new Exception("notSuccess"));
                }
            }

            @Override
            public void onFail(Throwable t) {
                // Used both for transport failures and for the "notSuccess" case raised in
                // onSuccess. The list stays hidden because onBegin hid it.
                binding.viwException.show(new ExceptionView.Action() {
                    @Override
                    public void onAction() {
                        initProcess();
                    }
                });
            }

            @Override
            public void onFinally() {
                // Only stops the indicator. Which content becomes visible is decided by onSuccess
                // or onFail.
                binding.viwIndicator.hide();
            }
        }));
    }

    /**
     * Shared by the fresh-load and restored paths. A fresh layout manager is set on every call.
     */
    private void initRecyclerView(String title, ArrayOfPromotionInfo list) {
        binding.rcvRedeem.setVisibility(View.VISIBLE);
        binding.rcvRedeem.setHasFixedSize(true);
        binding.rcvRedeem.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no list or no promotion array, no adapter is set, so the list is visible but empty
        // and nothing is saved for it later.
        if (list != null && list.promotionInfo != null) {
            binding.rcvRedeem.setAdapter(new RedeemDetailAdapter(title, list));
        }
    }

    @Override
    public void onSavedStackState(Bundle outState) {
        super.onSavedStackState(outState);
        // The title and list are only saved when an adapter is attached, which matches the
        // condition checked in onViewCreated.
        if (binding.rcvRedeem.getAdapter() != null) {
            RedeemDetailAdapter adapter = (RedeemDetailAdapter) binding.rcvRedeem.getAdapter();
            outState.putString("TITLE", adapter.getTitle());
            outState.putSerializable("INFO", adapter.getInfoList());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the call started by initProcess so its callbacks do not touch the binding of a
        // destroyed view.
        BHSoapService.SOAPCancel.Cancellation(handler);
    }

    /**
     * Adapter positions are offset by one from promotion indexes, because position 0 is always the
     * title row.
     */
    public class RedeemDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        String title;
        ArrayOfPromotionInfo infoList;

        private final int VIEWTYPE_TITLE = 1;
        private final int VIEWTYPE_ITEM = 2;

        RedeemDetailAdapter(String title, ArrayOfPromotionInfo infoList) {
            this.title = title;
            this.infoList = infoList;
        }

        String getTitle() {
            return title;
        }

        ArrayOfPromotionInfo getInfoList() {
            return infoList;
        }

        class CouponTitleHolder extends RecyclerView.ViewHolder {
            private TextView lblTitle;

            CouponTitleHolder(View view) {
                super(view);
                // The title row has only a label, so just that view is kept from the binding.
                lblTitle = ((RecyclerviewTitleBinding) DataBindingUtil.bind(view)).lblTitle;
            }
        }

        class CouponItemHolder extends RecyclerView.ViewHolder {
            private ImageView imgRedeemImage;
            private TextView lblRedeemTitle;
            @SuppressWarnings("unused")
            private HtmlTextView lblRedeemCode;
            private RelativeLayout viwPoint;
            private TextView lblPointAmount;

            CouponItemHolder(View view) {
                super(view);
                RecyclerviewCouponItemBinding binding = DataBindingUtil.bind(view);
                imgRedeemImage = binding.imgRedeemImage;
                lblRedeemTitle = binding.lblRedeemTitle;
                lblRedeemCode = binding.lblRedeemCode;
                viwPoint = binding.viwPoint;
                lblPointAmount = binding.lblPointAmount;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == VIEWTYPE_TITLE) {
                View viwTitle = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_title, parent, false);
                return new CouponTitleHolder(viwTitle);
            } else {
                View viwItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_coupon_item, parent, false);
                // The item is bound here once so the image height can be set before the holder
                // binds the view again.
                RecyclerviewCouponItemBinding viewBinding = DataBindingUtil.bind(viwItem);
                ViewGroup.LayoutParams params = viewBinding.imgRedeemImage.getLayoutParams();
                // The image height follows the fragment's list width times the build ratio, so
                // every row image keeps the same proportion to the list width.
                params.height = (int) (binding.rcvRedeem.getWidth() * BuildConfig.LIST_HEIGHT_RATIO);
                final RecyclerView.ViewHolder holder = new CouponItemHolder(viwItem);
                viwItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A holder that is not at an adapter position is ignored, which avoids
                        // reading a wrong index during changes.
                        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                            // Subtracts the title row: a tap on adapter position 3 opens
                            // promotionInfo index 2. The redeem screen is given the coupon
                            // confirmation dialog code.
                            EventBus.post(new MainActivity.OverrideFragmentEvent(RedeemInfoFragment.newInstance(infoList.promotionInfo.get(holder.getAdapterPosition() - 1), Application.Ops.DIALOG_TAG_CODE.DIALOG_CONFIRM_COUPON)));
                        }
                    }
                });
                return holder;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder.getItemViewType() == VIEWTYPE_TITLE) {
                CouponTitleHolder titleHolder = (CouponTitleHolder) holder;
                // The same title text is saved in the stack state, so the restored list shows the
                // same heading.
                titleHolder.lblTitle.setText(title);
            } else if (holder.getItemViewType() == VIEWTYPE_ITEM) {
                // Same offset as the click handler: position 1 binds promotionInfo index 0.
                PromotionInfo info = infoList.promotionInfo.get(position - 1);
                // The image is fitted and centre-cropped into the view, and corners 0 and 1 are
                // rounded by 5 dp while the other two stay square.
                Picasso.getInstance(getActivity(), info.wsProductImage).fit().centerCrop().transform(new RoundedTransformationBuilder().cornerRadiusDp(0, 5f).cornerRadiusDp(1, 5f).build()).into(((CouponItemHolder) holder).imgRedeemImage);
                ((CouponItemHolder) holder).lblRedeemTitle.setText(info.productName);
                // Promotions with zero or negative points hide the points area. INVISIBLE keeps
                // its space in the row layout. Positive points show it again, since a recycled row
                // may have hidden it.
                if (info.promotionPoint > 0) {
                    ((CouponItemHolder) holder).viwPoint.setVisibility(View.VISIBLE);
                    ((CouponItemHolder) holder).lblPointAmount.setText(new DecimalFormat("#,###").format(info.promotionPoint));
                } else {
                    ((CouponItemHolder) holder).viwPoint.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public int getItemCount() {
            // one extra row for the title at position 0
            return infoList.promotionInfo.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Only the first position is the title, so with three promotions the positions are 0
            // for the title and 1 to 3 for items.
            if (position == 0) {
                return VIEWTYPE_TITLE;
            } else {
                return VIEWTYPE_ITEM;
            }
        }
    }

}
