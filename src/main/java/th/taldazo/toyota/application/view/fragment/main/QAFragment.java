/*
 * Shows FAQ entries from a SOAP service as an expandable list, with each question a group row and
 * its answer the single row beneath it. Once the view exists, initProcess sends the request. A
 * successful reply goes to initRecycleView, which wraps each entry in a QAGroupInfo holding one
 * QAChildInfo and hands the list to QAAdapter. The adapter keeps one flag per group, updated by
 * expand and collapse events, to choose each group row's border, while QAGroupViewHolder turns an
 * arrow to match. The SOAP handler captured when the call begins is kept so onDestroyView can
 * cancel the request.
 */
package th.taldazo.toyota.application.view.fragment.main;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.List;

import th.co.elrimex.service.BHSoapService;
import th.taldazo.toyota.application.R;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.application.databinding.FragmentQaBinding;
import th.taldazo.toyota.application.databinding.RecyclerviewQaChildItemBinding;
import th.taldazo.toyota.application.databinding.RecyclerviewQaGroupItemBinding;
import th.taldazo.toyota.soap.tmex.ArrayOfPointFAQInfo;
import th.taldazo.toyota.soap.tmex.GetListPointFaq;
import th.taldazo.toyota.soap.tmex.GetListPointFaqResponse;
import th.taldazo.toyota.utility.context.ExceptionView;

public class QAFragment extends BaseMainFragment {

    FragmentQaBinding binding;
    /**
     * Handler of the FAQ call in flight. It is captured in onBegin and replaced by every retry, so
     * it always refers to the latest request.
     */
    private BHSoapService.SOAPHandler handler;

    public QAFragment() {
    }

    /**
     * The arguments bundle is empty; nothing is read from it.
     */
    public static QAFragment newInstance() {
        Bundle args = new Bundle();
        QAFragment fragment = new QAFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qa, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts only here, after onCreateView has set binding, since every callback
        // writes to binding's views.
        initProcess();
    }

    /**
     * This also serves as the exception view's retry action, so each retry sends a fresh request
     * through the same callbacks.
     */
    private void initProcess() {
        GetListPointFaq request = new GetListPointFaq();
        request.accessKey = "ACCESS_KEY_PLACEHOLDER";

        // onBegin hides the list and shows the indicator, and onFinally hides the indicator. The
        // list becomes visible again only through initRecycleView; a response with isSuccess
        // false shows the exception view, as a failed call does.
        ServiceController.TMEX.call().getListPointFaq(request, BHSoapService.SOAPAction.Callback(getActivity(), GetListPointFaqResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetListPointFaqResponse>() {
            @Override
            public void onBegin(BHSoapService.SOAPHandler handler) {
                QAFragment.this.handler = handler;

                binding.expView.setVisibility(View.GONE);
                binding.viwIndicator.show();
            }

            @Override
            public void onSuccess(GetListPointFaqResponse result) {
                if (result.getListPointFaqResult.isSuccess) {
                    initRecycleView(result.getListPointFaqResult.info);
                } else {
                    onFail(new Exception("notSuccess"));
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

    /**
     * Builds one group per entry, in response order, with the question as the group title and the
     * answer as its only child. Every child is created with the flag true, so every group reports
     * isVegetarian true and takes the PARENT_VEGETARIAN view type. For example, three entries give
     * three collapsed group rows, and six rows once all three are expanded.
     */
    private void initRecycleView(ArrayOfPointFAQInfo pointFAQInfo) {
        binding.expView.setVisibility(View.VISIBLE);
        final List<QAGroupInfo> qaGroupInfo = new ArrayList<>();

        for (int i = 0; i < pointFAQInfo.pointFAQInfo.size(); i++) {
            List<QAChildInfo> qaChildInfos = new ArrayList<>();
            qaChildInfos.add(new QAChildInfo(pointFAQInfo.pointFAQInfo.get(i).answer, true));
            qaGroupInfo.add(new QAGroupInfo(pointFAQInfo.pointFAQInfo.get(i).question, qaChildInfos));
        }

        final QAAdapter mAdapter = new QAAdapter(getContext(), qaGroupInfo);
        // The listener receives the parent's position. Expanding sets the flag false, which
        // selects the top-border drawable, and collapsing sets it true again.
        mAdapter.setExpandCollapseListener(new ExpandableRecyclerAdapter.ExpandCollapseListener() {
            @Override
            public void onParentExpanded(int parentPostion) {
                mAdapter.setStepExpand(parentPostion, false);
            }

            @Override
            public void onParentCollapsed(int parentPostion) {
                mAdapter.setStepExpand(parentPostion, true);
            }
        });

        binding.expView.setAdapter(mAdapter);
        binding.expView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the FAQ request still running, so its reply does not reach a view that is gone.
        BHSoapService.SOAPCancel.Cancellation(handler);
    }

    @Override
    protected String setPageName() {
        return "qa";
    }

    @Override
    protected boolean setRequireSession() {
        return false;
    }

    @Override
    protected boolean setTabMenuVisibility() {
        return true;
    }

    //    :::::::::::::::::::::::::::::::::   HOLDER   ::::::::::::::::::::::::::::::::\\
    public class QAAdapter extends ExpandableRecyclerAdapter<QAGroupInfo, QAChildInfo, QAGroupViewHolder, QAChildViewHolder> {
        /**
         * Codes 0 and 1 are group rows and 2 and 3 are answer rows. isParentViewType tells rows
         * apart by checking for exactly 0 or 1, so any new code must stay out of the other set.
         */
        private static final int PARENT_VEGETARIAN = 0;
        private static final int PARENT_NORMAL = 1;
        private static final int CHILD_VEGETARIAN = 2;
        private static final int CHILD_NORMAL = 3;

        private LayoutInflater mInflater;
        /**
         * This is the same list passed to the superclass, kept here so view types can be looked up
         * by group position.
         */
        private List<QAGroupInfo> qaGroupInfos;
        // true while a group is collapsed; selects the group's border drawable
        private List<Boolean> stepExpand = new ArrayList<>();

        public QAAdapter(Context context, @NonNull List<QAGroupInfo> groupList) {
            super(groupList);
            qaGroupInfos = groupList;
            mInflater = LayoutInflater.from(context);

            // There is one flag per group and all start true, which matches isInitiallyExpanded
            // returning false, so every group first draws the full border.
            for (int i = 0; i < groupList.size(); i++) {
                stepExpand.add(true);
            }
        }

        /**
         * position indexes groups. notifyParentChanged rebinds that group row so
         * onBindParentViewHolder applies the new border. A position outside the list makes
         * List.set throw.
         */
        public void setStepExpand(int position, Boolean expandStep) {
            stepExpand.set(position, expandStep);
            notifyParentChanged(position);
        }

        @UiThread
        @NonNull
        @Override
        public QAGroupViewHolder onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType) {
            View groupView;
            // Both group view types inflate the same layout, so the code only splits the holders
            // into separate recycling pools; the child switch below does the same.
            switch (viewType) {
                case PARENT_VEGETARIAN:
                    groupView = mInflater.inflate(R.layout.recyclerview_qa_group_item, parentViewGroup, false);
                    break;
                default:
                case PARENT_NORMAL:
                    groupView = mInflater.inflate(R.layout.recyclerview_qa_group_item, parentViewGroup, false);
                    break;
            }
            return new QAGroupViewHolder(groupView);
        }

        @UiThread
        @NonNull
        @Override
        public QAChildViewHolder onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType) {
            View childView;
            switch (viewType) {
                case CHILD_VEGETARIAN:
                    childView = mInflater.inflate(R.layout.recyclerview_qa_child_item, childViewGroup, false);
                    break;
                default:
                case CHILD_NORMAL:
                    childView = mInflater.inflate(R.layout.recyclerview_qa_child_item, childViewGroup, false);
                    break;
            }
            return new QAChildViewHolder(childView);
        }

        @UiThread
        @Override
        public void onBindParentViewHolder(@NonNull QAGroupViewHolder parentViewHolder, int parentPosition, @NonNull QAGroupInfo groupInfo) {
            parentViewHolder.bind(groupInfo);

            // true (collapsed) draws img_iph_qa_border, and false (expanded) draws
            // img_iph_qa_top_border. The flag is read on every bind, so recycled holders always
            // get the border that matches their position.
            if (stepExpand.get(parentPosition)) {
                parentViewHolder.binding.groupExpand.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.img_iph_qa_border, null));
            } else {
                parentViewHolder.binding.groupExpand.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.img_iph_qa_top_border, null));
            }
        }

        @UiThread
        @Override
        public void onBindChildViewHolder(@NonNull QAChildViewHolder childViewHolder, int parentPosition, int childPosition, @NonNull QAChildInfo childInfo) {
            childViewHolder.bind(childInfo);
        }

        @Override
        public int getParentViewType(int parentPosition) {
            // A group counts as vegetarian when all of its children do. With an empty child list
            // the loop never runs, and the group counts as vegetarian.
            if (qaGroupInfos.get(parentPosition).isVegetarian()) {
                return PARENT_VEGETARIAN;
            } else {
                return PARENT_NORMAL;
            }
        }

        @Override
        public int getChildViewType(int parentPosition, int childPosition) {
            if (qaGroupInfos.get(parentPosition).getChild(childPosition).isVegetarian()) {
                return CHILD_VEGETARIAN;
            } else {
                return CHILD_NORMAL;
            }
        }

        @Override
        public boolean isParentViewType(int viewType) {
            return viewType == PARENT_VEGETARIAN || viewType == PARENT_NORMAL;
        }
    }

    /**
     * The arrow's rotation shows the state: 180 degrees when expanded and 0 when collapsed.
     * setExpanded sets the rotation directly when the library binds or changes the state, and
     * onExpansionToggled animates the change after a tap.
     */
    public static class QAGroupViewHolder extends ParentViewHolder implements View.OnClickListener {

        private RecyclerviewQaGroupItemBinding binding;

        private static final float INITIAL_POSITION = 0.0f;
        private static final float ROTATED_POSITION = 180f;

        public QAGroupViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(QAGroupInfo qaGroupInfo) {
            binding.txtContent.setText(qaGroupInfo.getName());
        }

        @Override
        public void setExpanded(boolean expanded) {
            super.setExpanded(expanded);

            // View.setRotation exists only from API 11 (Honeycomb), so older devices keep a fixed
            // arrow.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                if (expanded) {
                    binding.arrowExpandImageview.setRotation(ROTATED_POSITION);
                } else {
                    binding.arrowExpandImageview.setRotation(INITIAL_POSITION);
                }
            }
        }

        @Override
        public void onExpansionToggled(boolean expanded) {
            super.onExpansionToggled(expanded);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                RotateAnimation rotateAnimation;
                // The animation's angle is added to the rotation setExpanded has just applied, and
                // expanded here is the state before the toggle. When a group opens, the rotation
                // is already 180 and the animation runs -180 to 0, so on screen the arrow turns
                // from 0 to 180. When it closes, the rotation is 0 and the animation runs 180 to
                // 0.
                if (expanded) { // rotate counterclockwise
                    rotateAnimation = new RotateAnimation(ROTATED_POSITION,
                            INITIAL_POSITION,
                            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                            RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                } else { // rotate clockwise
                    rotateAnimation = new RotateAnimation(-1 * ROTATED_POSITION,
                            INITIAL_POSITION,
                            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                            RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                }

                // It lasts 200 ms. fillAfter holds the final frame, whose extra angle is 0, so
                // afterwards only the view's own rotation shows.
                rotateAnimation.setDuration(200);
                rotateAnimation.setFillAfter(true);
                binding.arrowExpandImageview.startAnimation(rotateAnimation);
            }
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
        }
    }

    public static class QAGroupInfo implements Parent<QAChildInfo> {

        private String mName;
        private List<QAChildInfo> qaChildInfos;

        public QAGroupInfo(String name, List<QAChildInfo> qaChildInfos) {
            mName = name;
            this.qaChildInfos = qaChildInfos;
        }

        public String getName() {
            return mName;
        }

        @Override
        public List<QAChildInfo> getChildList() {
            return qaChildInfos;
        }

        /**
         * All groups start collapsed, which the adapter's all-true stepExpand list relies on to
         * pick the starting border.
         */
        @Override
        public boolean isInitiallyExpanded() {
            return false;
        }

        /**
         * position indexes this group's child list. The fragment gives each group exactly one
         * child, so only 0 is valid.
         */
        public QAChildInfo getChild(int position) {
            return qaChildInfos.get(position);
        }

        public boolean isVegetarian() {
            for (QAChildInfo child : qaChildInfos) {
                if (!child.isVegetarian()) {
                    return false;
                }
            }
            return true;
        }
    }

    public static class QAChildViewHolder extends ChildViewHolder {

        private RecyclerviewQaChildItemBinding binding;

        public QAChildViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(QAChildInfo childInfo) {
            binding.txtContent.setText(childInfo.getName());
        }
    }

    /**
     * One answer row. Its flag feeds getChildViewType directly, and through
     * QAGroupInfo.isVegetarian it also sets the group's view type.
     */
    public static class QAChildInfo {
        private String mName;
        private boolean mIsVegetarian;

        public QAChildInfo(String name, boolean isVegetarian) {
            mName = name;
            mIsVegetarian = isVegetarian;
        }

        public String getName() {
            return mName;
        }

        public boolean isVegetarian() {
            return mIsVegetarian;
        }
    }
}
