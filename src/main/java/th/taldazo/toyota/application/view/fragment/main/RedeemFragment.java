/*
 * Shows promotion categories as a vertical list of images below a title row, and opens
 * RedeemDetailFragment for the tapped category. The data comes either from a list saved under
 * "INFO" in savedStackState or, when none is saved, from the promotion category SOAP call in
 * initProcess; both paths end in initRecyclerView. onSavedStackState writes the current adapter's
 * list back under the same key, so a later onViewCreated that receives that bundle rebuilds the
 * list without a new request. The running call's handler is kept so onDestroyView can cancel it.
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

import th.co.elrimex.service.BHSoapService;
import th.taldazo.toyota.application.BuildConfig;
import th.taldazo.toyota.application.R;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.application.databinding.FragmentRedeemBinding;
import th.taldazo.toyota.application.databinding.RecyclerviewRedeemItemBinding;
import th.taldazo.toyota.application.databinding.RecyclerviewTitleBinding;
import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.application.view.fragment.detail.RedeemDetailFragment;
import th.taldazo.toyota.soap.tmex.ArrayOfPromotionCategoryInfo;
import th.taldazo.toyota.soap.tmex.GetPromotionCategoryList;
import th.taldazo.toyota.soap.tmex.GetPromotionCategoryListResponse;
import th.taldazo.toyota.utility.EventBus;
import th.taldazo.toyota.utility.Picasso;
import th.taldazo.toyota.utility.context.ExceptionView;

public class RedeemFragment extends BaseMainFragment {

    private FragmentRedeemBinding binding;
    /**
     * Captured in onBegin and replaced by each retry, so it refers to the latest request for
     * onDestroyView to cancel.
     */
    private BHSoapService.SOAPHandler handler;

    public RedeemFragment() {
    }

    public static RedeemFragment newInstance() {
        Bundle args = new Bundle();
        RedeemFragment fragment = new RedeemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redeem, container, false);
        return binding.getRoot();
    }

    /**
     * BaseMainFragment supplies this three-argument form. A saved list skips the network call and
     * its loading indicator entirely.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState, Bundle savedStackState) {
        super.onViewCreated(view, savedInstanceState, savedStackState);
        if (savedStackState != null && savedStackState.containsKey("INFO")) {
            // The cast expects the object onSavedStackState stored under "INFO".
            ArrayOfPromotionCategoryInfo categoryInfo = (ArrayOfPromotionCategoryInfo) savedStackState.getSerializable("INFO");
            initRecyclerView(categoryInfo);
        } else {
            initProcess();
        }
    }

    @Override
    public void onSavedStackState(@NonNull Bundle outState) {
        super.onSavedStackState(outState);

        // There is no adapter while the request is pending or after it fails. In that case nothing
        // is saved, and the next view creation fetches the list again.
        if (binding.rcvRedeem.getAdapter() != null) {
            RedeemAdapter adapter = (RedeemAdapter) binding.rcvRedeem.getAdapter();
            outState.putSerializable("INFO", adapter.getInfoList());
        }
    }

    /**
     * This also serves as the exception view's retry action, so each retry sends a fresh request.
     */
    private void initProcess() {
        GetPromotionCategoryList request = new GetPromotionCategoryList();
        request.accessKey = "ACCESS_KEY_PLACEHOLDER";

        ServiceController.TMEX.call().getPromotionCategoryList(request, BHSoapService.SOAPAction.Callback(getActivity(), GetPromotionCategoryListResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetPromotionCategoryListResponse>() {
            @Override
            public void onBegin(BHSoapService.SOAPHandler handler) {
                RedeemFragment.this.handler = handler;

                binding.rcvRedeem.setVisibility(View.GONE);
                binding.viwIndicator.show();
            }

            @Override
            public void onSuccess(GetPromotionCategoryListResponse result) {
                // When isSuccess is false, the list stays hidden and the retry view shows, as on a
                // network failure.
                if (result.getPromotionCategoryListResult.isSuccess) {
                    initRecyclerView(result.getPromotionCategoryListResult.info);
                } else {
                    onFail(new Exception("Not Success"));
                }
            }

            @Override
            public void onFail(Throwable t) {
                binding.viwException.show(new ExceptionView.Action() {
                    @Override
                    public void onAction() {
                        initProcess();
                    }
                });
            }

            @Override
            public void onFinally() {
                binding.viwIndicator.hide();
            }
        }));
    }

    private void initRecyclerView(ArrayOfPromotionCategoryInfo categoryInfo) {
        // Makes the list visible again after onBegin hid it; on the saved-state path it was never
        // hidden.
        binding.rcvRedeem.setVisibility(View.VISIBLE);
        binding.rcvRedeem.setHasFixedSize(true);
        binding.rcvRedeem.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter holds the given object itself, which onSavedStackState later reads back
        // through getInfoList.
        RedeemAdapter adapter = new RedeemAdapter(categoryInfo);
        binding.rcvRedeem.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BHSoapService.SOAPCancel.Cancellation(handler);
    }

    @Override
    protected String setPageName() {
        return "redeem";
    }

    @Override
    protected boolean setRequireSession() {
        return true;
    }

    @Override
    protected boolean setTabMenuVisibility() {
        return true;
    }

    //    :::::::::::::::::::::::::::::::::::::::::::::::   HOLDER   :::::::::::::::::::::::::::::::::::::::::::::::\\
    public class RedeemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Row 0 is always the title, and row n shows category n-1. For example, 4 categories give
         * 5 rows, and tapping row 3 opens the category at index 2.
         */
        private final int VIEWTYPE_TITLE = 1;
        private final int VIEWTYPE_ITEM = 2;

        private ArrayOfPromotionCategoryInfo infoList;

        ArrayOfPromotionCategoryInfo getInfoList() {
            return infoList;
        }

        RedeemAdapter(ArrayOfPromotionCategoryInfo infoList) {
            this.infoList = infoList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            if (viewType == VIEWTYPE_TITLE) {
                return new RedeemTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_title, parent, false));
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_redeem_item, parent, false);

                RecyclerviewRedeemItemBinding binding = DataBindingUtil.bind(view);
                ViewGroup.LayoutParams layoutParams = binding.imgRedeemImage.getLayoutParams();
                // The image height follows the list's width at the time the holder is created:
                // height = width × LIST_HEIGHT_RATIO, truncated. For example, a width of 1080 px
                // and a ratio of 0.5 give 540 px.
                layoutParams.height = (int) (RedeemFragment.this.binding.rcvRedeem.getWidth() * BuildConfig.LIST_HEIGHT_RATIO);

                final RedeemItemHolder holder = new RedeemItemHolder(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than captured at bind time,
                        // because rows can shift after binding. NO_POSITION appears while a holder
                        // is being removed or the data is being updated.
                        int position = holder.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            // position 0 is the title row
                            EventBus.post(new MainActivity.OverrideFragmentEvent(RedeemDetailFragment.newInstance(infoList.promotionCategoryInfo.get(position - 1))));
                        }
                    }
                });
                return holder;
            }
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            if (holder.getItemViewType() == VIEWTYPE_TITLE) {
                ((RedeemTitleHolder) holder).lblTitle.setText(R.string.label_redeem_title);
            } else if (holder.getItemViewType() == VIEWTYPE_ITEM) {
                // Loads the category image scaled to fill the view, cropped around its centre,
                // with 3 dp rounded corners. position-1 skips the title row.
                Picasso.getInstance(RedeemFragment.this.getActivity(), infoList.promotionCategoryInfo.get(position - 1).wsCategoryImage)
                        .fit()
                        .centerCrop()
                        .transform(new RoundedTransformationBuilder().cornerRadiusDp(3f).build())
                        .into(((RedeemItemHolder) holder).imgRedeemImage);
            }
        }

        @Override
        public int getItemCount() {
            // The extra row is the title, so an empty category list still shows one row.
            return infoList.promotionCategoryInfo.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 is the title. Every other position is an item, which
            // onCreateViewHolder and onBindViewHolder both rely on.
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

                // The title layout is bound once, and only its label is kept, because
                // onBindViewHolder sets the text on every bind.
                RecyclerviewTitleBinding binding = DataBindingUtil.bind(itemView);
                lblTitle = binding.lblTitle;
            }
        }

        class RedeemItemHolder extends RecyclerView.ViewHolder {
            private ImageView imgRedeemImage;

            RedeemItemHolder(View itemView) {
                super(itemView);

                // Only the image view is kept, since the click listener and image height are set
                // up in onCreateViewHolder.
                RecyclerviewRedeemItemBinding binding = DataBindingUtil.bind(itemView);
                imgRedeemImage = binding.imgRedeemImage;
            }
        }
    }
}
