/*
 * Lists the promotion categories under a title row from a string resource, fetched over the TMEX
 * SOAP service unless a saved stack state already holds them. onViewCreated either rebuilds the
 * list from the stack state's INFO entry or calls initProcess. Its callback shows an indicator,
 * then fills the list through initRecyclerView or shows an error view that retries initProcess.
 * Tapping a category posts an event carrying a PromotionFragment built for that category.
 * onSavedStackState saves the list, and onDestroyView cancels the request.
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
import th.taldazo.toyota.application.databinding.FragmentPromotionGroupBinding;
import th.taldazo.toyota.application.databinding.RecyclerviewPromotionGroupItemBinding;
import th.taldazo.toyota.application.databinding.RecyclerviewTitleBinding;
import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.soap.tmex.ArrayOfTmexPromotionCatagoryInfo;
import th.taldazo.toyota.soap.tmex.GetTmexPromotionCatagory;
import th.taldazo.toyota.soap.tmex.GetTmexPromotionCatagoryResponse;
import th.taldazo.toyota.soap.tmex.TmexPromotionCatagoryInfo;
import th.taldazo.toyota.utility.EventBus;
import th.taldazo.toyota.utility.Picasso;
import th.taldazo.toyota.utility.context.ExceptionView;

public class PromotionGroupFragment extends BaseMainFragment {

    /**
     * The arguments bundle stays empty; nothing is read from it, as the request carries no
     * category filter.
     */
    public static PromotionGroupFragment newInstance() {

        Bundle args = new Bundle();

        PromotionGroupFragment fragment = new PromotionGroupFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private FragmentPromotionGroupBinding binding;
    /**
     * Handle passed to the callback's onBegin, kept so onDestroyView can cancel the request when
     * the view is torn down.
     */
    private BHSoapService.SOAPHandler handler;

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

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promotion_group, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState, @Nullable Bundle stackState) {

        super.onViewCreated(view, savedInstanceState, stackState);

        // Only INFO is needed, since the title comes from a string resource rather than saved
        // state.
        if (stackState != null && stackState.containsKey("INFO")) {

            this.initRecyclerView((ArrayOfTmexPromotionCatagoryInfo) stackState.getSerializable("INFO"));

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

            stackState.putSerializable("INFO", ((PromotionGroupAdapter) binding.rcvPromotion.getAdapter()).getInfoList());
        }
    }

    private void initProcess() {

        GetTmexPromotionCatagory getTmexPromotionCatagory = new GetTmexPromotionCatagory();

        getTmexPromotionCatagory.accessKey = "YOUR_TMEX_ACCESS_KEY";

        ServiceController.TMEX.call().getTmexPromotionCatagory(getTmexPromotionCatagory, BHSoapService.SOAPAction.Callback(getActivity(), GetTmexPromotionCatagoryResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetTmexPromotionCatagoryResponse>() {

            @Override
            public void onBegin(BHSoapService.SOAPHandler handler) {

                PromotionGroupFragment.this.handler = handler;
                // The list stays hidden until initRecyclerView makes it visible on success.
                binding.rcvPromotion.setVisibility(View.GONE);
                binding.viwIndicator.show();
            }

            @Override
            public void onSuccess(GetTmexPromotionCatagoryResponse response) {

                // A response that arrives but reports isSuccess false goes through onFail, so it
                // gets the same retry view as a transport error.
                if (response.getTmexPromotionCatagoryResult.isSuccess) {

                    initRecyclerView(response.getTmexPromotionCatagoryResult.info);

                } else {

                    this.onFail(new Exception());
                }
            }

            @Override
            public void onFail(Throwable throwable) {

                // Retry re-runs initProcess, starting a new request whose onBegin replaces
                // handler.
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

    /**
     * Each call sets a new layout manager and adapter, replacing any earlier ones.
     */
    private void initRecyclerView(ArrayOfTmexPromotionCatagoryInfo infoList) {

        binding.rcvPromotion.setVisibility(View.VISIBLE);
        binding.rcvPromotion.setHasFixedSize(true);
        binding.rcvPromotion.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rcvPromotion.setAdapter(new PromotionGroupAdapter(infoList));
    }

    /**
     * Row 0 is the title and rows 1..n the n categories, so list index is position - 1: with 5
     * categories getItemCount is 6 and tapping position 1 opens PromotionFragment for
     * tmexPromotionCatagoryInfo.get(0).
     */
    public class PromotionGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final int VIEWTYPE_TITLE = 1;
        private final int VIEWTYPE_ITEM = 2;

        /**
         * Held so onSavedStackState can read the list back through getInfoList.
         */
        ArrayOfTmexPromotionCatagoryInfo infoList;

        PromotionGroupAdapter(ArrayOfTmexPromotionCatagoryInfo infoList) {

            this.infoList = infoList;
        }

        ArrayOfTmexPromotionCatagoryInfo getInfoList() {

            return infoList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

            if (viewType == VIEWTYPE_TITLE) {

                return new PromotionTitleHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_title, viewGroup, false));

            } else {

                View viw = LayoutInflater.from(viewGroup.getContext()).
                        inflate(R.layout.recyclerview_promotion_group_item, viewGroup, false);

                RecyclerviewPromotionGroupItemBinding vb = DataBindingUtil.bind(viw);
                // Image height is the list's width at holder creation times LIST_HEIGHT_RATIO,
                // truncated to int: a 1080 px wide list and a ratio of 0.5 give 540 px. getWidth
                // returns 0 before the list is laid out.
                vb.imgPromotionImage.getLayoutParams().height = (int) (binding.rcvPromotion.getWidth() * BuildConfig.LIST_HEIGHT_RATIO);

                final PromotionItemHolder holder = new PromotionItemHolder(viw);

                // Set once per holder, the listener reads getAdapterPosition at click time, so a
                // recycled holder opens the category it currently shows; NO_POSITION is skipped
                // for holders whose position is pending or removed.
                viw.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {

                            // position 0 is the title row
                            EventBus.post(new MainActivity.OverrideFragmentEvent(PromotionFragment.newInstance(infoList.tmexPromotionCatagoryInfo.get(holder.getAdapterPosition() - 1))));
                        }
                    }
                });

                return holder;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // The title row always shows the same string resource; item rows read position - 1 and
            // show the category's mobile image, fitted, center-cropped and rounded by 3 dp, with
            // its name.
            if (holder.getItemViewType() == VIEWTYPE_TITLE) {

                ((PromotionTitleHolder) holder).lblTitle.setText(R.string.label_promotion_title);

            } else if (holder.getItemViewType() == VIEWTYPE_ITEM) {

                TmexPromotionCatagoryInfo info = this.infoList.tmexPromotionCatagoryInfo.get(position - 1);

                Picasso.getInstance(getActivity(), info.categoryMobileImage).fit().centerCrop().transform(new RoundedTransformationBuilder().cornerRadiusDp(3).build()).into(((PromotionItemHolder) holder).imgPromotionImage);

                ((PromotionItemHolder) holder).lblPromotionTitle.setText(info.categoryName);
            }
        }

        @Override
        public int getItemCount() {

            return this.infoList.tmexPromotionCatagoryInfo.size() + 1;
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

                RecyclerviewPromotionGroupItemBinding vb = DataBindingUtil.bind(v);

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
