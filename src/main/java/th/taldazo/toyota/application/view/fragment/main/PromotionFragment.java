/*
 * Shows one category's promotions as a list under a title row, fetched over the TMEX SOAP service
 * unless a saved stack state already holds them. newInstance puts the category into the arguments.
 * onViewCreated either rebuilds the list from the stack state or calls initProcess, whose callback
 * hides the list and shows an indicator, then fills the list through initRecyclerView or shows an
 * error view whose retry calls initProcess again. onSavedStackState writes the adapter's title and
 * list under the keys onViewCreated reads, and onDestroyView cancels the request handle kept by
 * onBegin.
 */
package th.taldazo.toyota.application.view.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;

import th.co.elrimex.service.BHSoapService;
import th.taldazo.toyota.application.BuildConfig;
import th.taldazo.toyota.application.R;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.application.databinding.FragmentPromotionBinding;
import th.taldazo.toyota.application.databinding.RecyclerviewPromotionItemBinding;
import th.taldazo.toyota.application.databinding.RecyclerviewTitleBinding;
import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.application.view.fragment.detail.PromotionDetailFragment;
import th.taldazo.toyota.soap.tmex.ArrayOfTmexPromotionInfo;
import th.taldazo.toyota.soap.tmex.GetTmexPromotionByCatagoryID;
import th.taldazo.toyota.soap.tmex.GetTmexPromotionByCatagoryIDResponse;
import th.taldazo.toyota.soap.tmex.TmexPromotionCatagoryInfo;
import th.taldazo.toyota.soap.tmex.TmexPromotionInfo;
import th.taldazo.toyota.utility.EventBus;
import th.taldazo.toyota.utility.Picasso;
import th.taldazo.toyota.utility.context.ExceptionView;

public class PromotionFragment extends BaseMainFragment {

    /**
     * The category is stored under PROMOTION_INFO, the key initProcess reads back; putSerializable
     * requires it to be Serializable.
     */
    public static PromotionFragment newInstance(TmexPromotionCatagoryInfo info) {

        Bundle args = new Bundle();
        args.putSerializable("PROMOTION_INFO", info);

        PromotionFragment fragment = new PromotionFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private FragmentPromotionBinding binding;
    /**
     * Handle passed to the callback's onBegin, kept so onDestroyView can cancel the request when
     * the view is torn down.
     */
    private BHSoapService.SOAPHandler handler;

    /**
     * Same page name as PromotionGroupFragment; the page needs no session and keeps the tab menu
     * visible.
     */
    @Override
    protected String setPageName() {

        return "promotion";
    }

    @Override
    protected boolean setRequireSession() {

        return false;
    }

    @Override
    protected boolean setTabMenuVisibility() {

        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promotion, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState, @Nullable Bundle stackState) {

        super.onViewCreated(view, savedInstanceState, stackState);

        // Both keys must be present, as onSavedStackState writes them together; restoring from
        // them skips the network call, while a first show or an empty state fetches instead.
        if (stackState != null && stackState.containsKey("INFO") && stackState.containsKey("TITLE")) {

            this.initRecyclerView(stackState.getString("TITLE"), (ArrayOfTmexPromotionInfo) stackState.getSerializable("INFO"));

        } else {

            this.initProcess();
        }
    }

    @Override
    public void onSavedStackState(Bundle stackState) {

        super.onSavedStackState(stackState);

        // The adapter exists only after initRecyclerView has run, so while a fetch is pending or
        // after it failed nothing is saved and the next onViewCreated fetches again.
        if (binding.rcvPromotion.getAdapter() != null) {

            stackState.putSerializable("INFO", ((PromotionAdapter) binding.rcvPromotion.getAdapter()).getInfoList());
            stackState.putString("TITLE", ((PromotionAdapter) binding.rcvPromotion.getAdapter()).getTitleName());
        }
    }

    private void initProcess() {

        // If no category was passed, no request is made and the view is left untouched.
        final TmexPromotionCatagoryInfo info = (TmexPromotionCatagoryInfo) getArguments().getSerializable("PROMOTION_INFO");

        if (info != null) {

            GetTmexPromotionByCatagoryID getTmexPromotionByCatagoryID = new GetTmexPromotionByCatagoryID();

            getTmexPromotionByCatagoryID.accessKey = "YOUR_TMEX_ACCESS_KEY";
            getTmexPromotionByCatagoryID.catagoryId = info.categoryId;

            // The category id from the arguments selects which promotions the service returns.
            ServiceController.TMEX.call().getTmexPromotionByCatagoryID(getTmexPromotionByCatagoryID, BHSoapService.SOAPAction.Callback(getActivity(), GetTmexPromotionByCatagoryIDResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetTmexPromotionByCatagoryIDResponse>() {

                @Override
                public void onBegin(BHSoapService.SOAPHandler handler) {

                    // The list stays hidden until initRecyclerView makes it visible on success.
                    PromotionFragment.this.handler = handler;
                    binding.rcvPromotion.setVisibility(View.GONE);
                    binding.viwIndicator.show();
                }

                @Override
                public void onSuccess(GetTmexPromotionByCatagoryIDResponse response) {

                    // A response that arrives but reports isSuccess false goes through onFail, so
                    // it gets the same retry view as a transport error.
                    if (response.getTmexPromotionByCatagoryIDResult.isSuccess) {

                        initRecyclerView(info.categoryName, response.getTmexPromotionByCatagoryIDResult.info);

                    } else {

                        this.onFail(new Exception());
                    }
                }

                @Override
                public void onFail(Throwable throwable) {

                    // Retry re-runs initProcess, which re-reads the arguments and starts a new
                    // request whose onBegin replaces handler.
                    binding.viwException.show(new ExceptionView.Action() {
                        @Override
                        public void onAction() {

                            initProcess();

                        }
                    });
                }

                @Override
                public void onFinally() {

                    // Runs after success or failure, so the indicator is hidden on both paths.
                    binding.viwIndicator.hide();
                }
            }));
        }
    }

    /**
     * Each call sets a new layout manager and adapter, replacing any earlier ones; the title
     * passed here is what onSavedStackState later saves.
     */
    private void initRecyclerView(String titleName, ArrayOfTmexPromotionInfo info) {

        binding.rcvPromotion.setVisibility(View.VISIBLE);
        binding.rcvPromotion.setHasFixedSize(true);
        binding.rcvPromotion.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rcvPromotion.setAdapter(new PromotionAdapter(titleName, info));
    }

    /**
     * Row 0 is the title and rows 1..n are the n promotions, so list index is position - 1: with 3
     * promotions getItemCount is 4 and position 2 shows tmexPromotionInfo.get(1).
     */
    public class PromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final int VIEWTYPE_TITLE = 1;
        private final int VIEWTYPE_ITEM = 2;

        /**
         * Held so onSavedStackState can read the title and list back through the getters.
         */
        String titleName;
        ArrayOfTmexPromotionInfo infoList;

        PromotionAdapter(String titleName, ArrayOfTmexPromotionInfo infoList) {

            this.titleName = titleName;
            this.infoList = infoList;
        }

        String getTitleName() {

            return titleName;
        }

        ArrayOfTmexPromotionInfo getInfoList() {

            return infoList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

            if (viewType == VIEWTYPE_TITLE) {

                return new PromotionTitleHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_title, viewGroup, false));

            } else {

                View viw = LayoutInflater.from(viewGroup.getContext()).
                        inflate(R.layout.recyclerview_promotion_item, viewGroup, false);

                RecyclerviewPromotionItemBinding vb = DataBindingUtil.bind(viw);
                // Image height is the list's width at holder creation times LIST_HEIGHT_RATIO,
                // truncated to int: a 1080 px wide list and a ratio of 0.5 give 540 px. getWidth
                // returns 0 before the list is laid out.
                vb.imgPromotionImage.getLayoutParams().height = (int) (binding.rcvPromotion.getWidth() * BuildConfig.LIST_HEIGHT_RATIO);

                final PromotionItemHolder holder = new PromotionItemHolder(viw);

                // Set once per holder, the listener reads getAdapterPosition at click time, so a
                // recycled holder opens the promotion it currently shows; NO_POSITION is skipped
                // for holders whose position is pending or removed.
                viw.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {

                            // position 0 is the title row
                            EventBus.post(new MainActivity.OverrideFragmentEvent(PromotionDetailFragment.newInstance(titleName, infoList.tmexPromotionInfo.get(holder.getAdapterPosition() - 1))));
                        }
                    }
                });

                return holder;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // The title row shows the category name given to the adapter; item rows read position
            // - 1 and load the image fitted, center-cropped and rounded by 3 dp.
            if (holder.getItemViewType() == VIEWTYPE_TITLE) {

                ((PromotionTitleHolder) holder).lblTitle.setText(this.titleName);

            } else if (holder.getItemViewType() == VIEWTYPE_ITEM) {

                TmexPromotionInfo info = this.infoList.tmexPromotionInfo.get(position - 1);

                Picasso.getInstance(getActivity(), info.promotionImage).fit().centerCrop().transform(new RoundedTransformationBuilder().cornerRadiusDp(3).build()).into(((PromotionItemHolder) holder).imgPromotionImage);

                ((PromotionItemHolder) holder).lblPromotionTitle.setText(info.promotionTitle);
            }
        }

        @Override
        public int getItemCount() {

            return this.infoList.tmexPromotionInfo.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {

            // Only position 0 is the title; every other position is an item.
            if (position == 0) {

                return VIEWTYPE_TITLE;

            } else {

                return VIEWTYPE_ITEM;
            }
        }

        class PromotionTitleHolder extends RecyclerView.ViewHolder {

            private TextView lblTitle;

            PromotionTitleHolder(View v) {

                super(v);

                RecyclerviewTitleBinding vb = DataBindingUtil.bind(v);

                this.lblTitle = vb.lblTitle;
            }
        }

        class PromotionItemHolder extends RecyclerView.ViewHolder {

            private ImageView imgPromotionImage;
            private TextView lblPromotionTitle;

            PromotionItemHolder(View v) {

                super(v);

                RecyclerviewPromotionItemBinding vb = DataBindingUtil.bind(v);

                this.imgPromotionImage = vb.imgPromotionImage;
                this.lblPromotionTitle = vb.lblPromotionTitle;
            }
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // Cancels the request whose handle onBegin stored.
        BHSoapService.SOAPCancel.Cancellation(handler);
    }
}
