/*
 * Shows the signed-in user's redeem history as a list whose first row is a fixed title and whose
 * other rows are history entries. On a fresh view it fetches the history with a SOAP call. When
 * saved stack state holds the earlier result, it rebuilds the list from that result and makes no
 * request. The call's handler is kept in a field so that onDestroyView can cancel a request still
 * in flight. Tapping an entry posts an event carrying that entry's redeem id, which opens the
 * detail page.
 */
package th.taldazo.toyota.application.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.RequestCreator;

import java.util.Collections;
import java.util.Objects;

import th.co.elrimex.service.BHSoapService;
import th.taldazo.toyota.application.BuildConfig;
import th.taldazo.toyota.application.R;
import th.taldazo.toyota.application.controller.common.AppController;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.application.databinding.FragmentRedeemHistoryBinding;
import th.taldazo.toyota.application.databinding.RecyclerviewRedeemHistoryItemBinding;
import th.taldazo.toyota.application.databinding.RecyclerviewTitleBinding;
import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.application.view.fragment.detail.RedeemHistoryDetailFragment;
import th.taldazo.toyota.soap.tmex.ArrayOfRedeemHistoryInfo;
import th.taldazo.toyota.soap.tmex.GetRedeemHistory;
import th.taldazo.toyota.soap.tmex.GetRedeemHistoryResponse;
import th.taldazo.toyota.soap.tmex.RedeemHistoryInfo;
import th.taldazo.toyota.utility.EventBus;
import th.taldazo.toyota.utility.Picasso;
import th.taldazo.toyota.utility.Utility;
import th.taldazo.toyota.utility.context.ExceptionView;

public class RedeemHistoryFragment extends BaseMainFragment {

    private FragmentRedeemHistoryBinding binding;
    /**
     * Assigned in onBegin once the request starts and left null before that; onDestroyView passes
     * it to the cancellation call even when no request began.
     */
    private BHSoapService.SOAPHandler handler;

    public static RedeemHistoryFragment newInstance() {
        Bundle args = new Bundle();

        RedeemHistoryFragment fragment = new RedeemHistoryFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redeem_history, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState, @Nullable Bundle savedStackState) {
        super.onViewCreated(view, savedInstanceState, savedStackState);

        // The key is present only when onSavedStackState found an adapter, which means an earlier
        // load finished; otherwise the history is fetched again.
        if (savedStackState != null && savedStackState.containsKey("INFO")) {
            ArrayOfRedeemHistoryInfo info = (ArrayOfRedeemHistoryInfo) savedStackState.getSerializable("INFO");
            initRecyclerView(info);
            // A restored empty list shows the not-found text again, as the first load did.
            if (info.redeemHistoryInfo.isEmpty()) {
                binding.txtNotFound.setVisibility(View.VISIBLE);
            }
        } else {
            initProcess();
        }
    }

    @Override
    public void onSavedStackState(Bundle outState) {
        super.onSavedStackState(outState);

        // The adapter is set only after a successful response, or after a restore. If the view
        // goes away while loading or after a failure, nothing is saved and the next view reloads.
        if (binding.rcvHistory.getAdapter() != null) {
            HistoryAdapter adapter = (HistoryAdapter) binding.rcvHistory.getAdapter();
            outState.putSerializable("INFO", adapter.getInfoList());
        }
    }

    /**
     * Builds the request from the session's user info id, then drives the screen through the
     * callback's onBegin, onSuccess or onFail, and onFinally.
     */
    private void initProcess() {
        GetRedeemHistory redeemHistoryRequest = new GetRedeemHistory();

        redeemHistoryRequest.accessKey = "<ACCESS_KEY>";
        redeemHistoryRequest.userInfoId = AppController.Session.getInstance(getActivity()).getUserInfoID();

        ServiceController.TMEX.call().getRedeemHistory(
                redeemHistoryRequest,
                BHSoapService.SOAPAction.Callback(getActivity(), GetRedeemHistoryResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetRedeemHistoryResponse>() {

                    @Override
                    public void onBegin(BHSoapService.SOAPHandler handler) {
                        // Stored so the request can be cancelled if the view is destroyed before
                        // it completes.
                        RedeemHistoryFragment.this.handler = handler;

                        // The list stays hidden behind the indicator until initRecyclerView makes
                        // it visible again.
                        binding.rcvHistory.setVisibility(View.GONE);
                        binding.viwIndicator.show();
                    }

                    @Override
                    public void onSuccess(GetRedeemHistoryResponse responseObject) {
                        // A response that arrives but reports isSuccess false goes through onFail,
                        // so the user sees the same retry view as for a network error.
                        if (responseObject.getRedeemHistoryResult.isSuccess) {
                            // A missing info object or a null list is replaced by an empty list,
                            // because the adapter calls size() on it. The adapter then has a count
                            // of 0 + 1 = 1 and shows only the title row.
                            if (responseObject.getRedeemHistoryResult.info == null
                                    || responseObject.getRedeemHistoryResult.info.redeemHistoryInfo == null) {
                                ArrayOfRedeemHistoryInfo info = new ArrayOfRedeemHistoryInfo();
                                info.redeemHistoryInfo = Collections.emptyList();

                                initRecyclerView(info);
                                binding.txtNotFound.setVisibility(View.VISIBLE);
                            } else {
                                initRecyclerView(responseObject.getRedeemHistoryResult.info);
                            }
                        } else {
                            // onFail does not read the throwable, so an exception with no message
                            // is enough to trigger the retry view.
                            onFail(new Exception());
                        }
                    }

                    @Override
                    public void onFail(Throwable t) {
                        // Each retry runs initProcess again, which sends a new request and
                        // overwrites the stored handler in onBegin.
                        binding.viwException.show(new ExceptionView.Action() {

                            @Override
                            public void onAction() {
                                initProcess();
                            }
                        });
                    }

                    @Override
                    public void onFinally() {
                        // Hides the indicator after success and after failure alike.
                        binding.viwIndicator.hide();
                    }
                })
        );
    }

    /**
     * Called for fresh and restored data alike. It makes the list visible again, because onBegin
     * hid it, and installs a new adapter that owns the given list.
     */
    private void initRecyclerView(ArrayOfRedeemHistoryInfo info) {
        binding.rcvHistory.setVisibility(View.VISIBLE);
        binding.rcvHistory.setHasFixedSize(true);
        binding.rcvHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rcvHistory.setAdapter(new HistoryAdapter(info));
    }

    @Override
    protected String setPageName() {
        return "redeem_history";
    }

    @Override
    protected boolean setRequireSession() {
        return true;
    }

    @Override
    protected boolean setTabMenuVisibility() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        BHSoapService.SOAPCancel.Cancellation(handler);
    }

    /*
     * [RecyclerView]
     */

    private class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Position 0 is always the title row and every later position is a history entry, so entry
         * rows are offset by one.
         */
        private final int VIEWTYPE_TITLE = 1;
        private final int VIEWTYPE_ITEM = 2;

        /**
         * Read by the click listener, by binding, and by onSavedStackState, which saves this same
         * object.
         */
        ArrayOfRedeemHistoryInfo infoList;

        HistoryAdapter(ArrayOfRedeemHistoryInfo infoList) {
            this.infoList = infoList;
        }

        ArrayOfRedeemHistoryInfo getInfoList() {
            return infoList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == VIEWTYPE_TITLE) {
                View viwItem = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recyclerview_title, parent, false);

                return new RedeemHistoryTitleHolder(viwItem);
            }

            View viwItem = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recyclerview_redeem_history_item, parent, false);

            RecyclerviewRedeemHistoryItemBinding itemBinding = DataBindingUtil.bind(viwItem);
            ViewGroup.LayoutParams params = itemBinding.imgProductImage.getLayoutParams();
            // Each item's image height follows the list's current width; with a width of 1080 px
            // and a ratio of 0.5 it would be 540 px.
            params.height = (int) (binding.rcvHistory.getWidth() * BuildConfig.LIST_HEIGHT_RATIO);

            final RecyclerView.ViewHolder holder = new RedeemHistoryItemHolder(viwItem);

            viwItem.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The position can be NO_POSITION while the adapter is being changed.
                    // Subtracting 1 skips the title row, so a tap on adapter position 3 opens the
                    // entry at list index 2.
                    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        EventBus.post(
                                new MainActivity.
                                        OverrideFragmentEvent(
                                                RedeemHistoryDetailFragment.
                                                        newInstance(
                                                                infoList.redeemHistoryInfo.get(
                                                                        holder.getAdapterPosition() - 1
                                                                ).redeemId
                                                        )
                                        )
                        );
                    }
                }
            });

            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder.getItemViewType() == VIEWTYPE_TITLE) {
                ((RedeemHistoryTitleHolder) holder).lblTitle.setText(R.string.label_redeem_history_title);
            } else if (holder.getItemViewType() == VIEWTYPE_ITEM) {
                // Shifts by one for the title row; position 1 binds the first entry.
                RedeemHistoryInfo info = infoList.redeemHistoryInfo.get(position - 1);
                RequestCreator requestCreator = Picasso.getInstance(getActivity(), info.wsProductImageDetail)
                        .fit()
                        .centerCrop()
                        .transform(
                                new RoundedTransformationBuilder()
                                        .cornerRadiusDp(3)
                                        .build()
                        );

                // Picasso loads the image asynchronously, fitting and centre-cropping it into the
                // view with 3 dp rounded corners.
                requestCreator.into(((RedeemHistoryItemHolder) holder).imgProductImage);

                ((RedeemHistoryItemHolder) holder).lblPromotionTitle.setText(info.productName);
                ((RedeemHistoryItemHolder) holder).lblHistoryContent.setText(Objects.equals(info.productModelname, "&nbsp;") ? "" : info.productModelname);

                ((RedeemHistoryItemHolder) holder).lblHistoryDate.setText(
                        String.format(
                                getString(R.string.label_history_date_format),
                                Utility.Format.getDateFormat(info.getPromotionDate, true)
                        )
                );

                ((RedeemHistoryItemHolder) holder).lblPoint.setText(String.valueOf(info.point));

                ((RedeemHistoryItemHolder) holder).lblRedeemCode.setText(info.redeemCode);
                // The code row shows when isLucky is true or when a lucky promotion code exists.
                // For example, isLucky false with a non-null luckyPromotionCode still shows it.
                boolean isShowRedeemCode = info.isLucky;
                if (info.luckyPromotionCode != null) {
                    isShowRedeemCode = true;
                }
                ((RedeemHistoryItemHolder) holder).lnlRedeemCode.setVisibility(isShowRedeemCode ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // The extra item is the title row, so an empty history gives a count of 1.
            return infoList.redeemHistoryInfo.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return VIEWTYPE_TITLE;
            }

            return VIEWTYPE_ITEM;
        }

        /**
         * Holds the title label found through the item's data binding.
         */
        class RedeemHistoryTitleHolder extends RecyclerView.ViewHolder {

            private TextView lblTitle;

            RedeemHistoryTitleHolder(View viwItem) {
                super(viwItem);

                RecyclerviewTitleBinding binding = DataBindingUtil.bind(viwItem);

                lblTitle = binding.lblTitle;
            }
        }

        /**
         * Caches the bound item's views so binding does not look them up again for each row.
         */
        class RedeemHistoryItemHolder extends RecyclerView.ViewHolder {

            private ImageView imgProductImage;

            private TextView lblPromotionTitle;
            private TextView lblHistoryContent;
            private TextView lblHistoryDate;

            private TextView lblPoint;
            private TextView lblUnit;

            private TextView lblRedeemCode;
            private LinearLayout lnlRedeemCode;

            RedeemHistoryItemHolder(View viwItem) {
                super(viwItem);

                RecyclerviewRedeemHistoryItemBinding binding = DataBindingUtil.bind(viwItem);

                imgProductImage = binding.imgProductImage;

                lblPromotionTitle = binding.lblHistoryTitle;
                lblHistoryContent = binding.lblHistoryContent;
                lblHistoryDate = binding.lblHistoryDate;

                lblPoint = binding.lblPoint;
                lblUnit = binding.lblUnit;

                lblRedeemCode = binding.lblRedeemCode;
                lnlRedeemCode = binding.lnlRedeemCode;
            }
        }
    }
}
