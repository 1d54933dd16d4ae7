/*
 * Shows the signed-in user's notifications as swipeable rows that can be opened or deleted. On
 * first display, initProcess runs two SOAP requests in order off the main thread: first a checksum
 * request, whose result is handed to SOAPCache, and then the notification-list request. Every view
 * change is posted back with runOnUiThread. The fetched list passes through
 * filterNotificationHiddenList before NotificationAdapter shows it, and deleting a row records its
 * notificationID with addHiddenItemId. The adapter's list is saved under "INFO" in the stack state
 * and restored from there without any request. Opening or deleting a row marks it read once,
 * lowering the badge count.
 */
package th.taldazo.toyota.application.view.fragment.main;

import android.os.AsyncTask;
import android.os.Bundle;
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

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.leansoft.nano.ws.SOAPServiceCallback;

import th.co.elrimex.service.BHSoapService;
import th.co.elrimex.service.BHSoapService.SOAPAction;
import th.co.elrimex.service.BHSoapService.SOAPAction.SOAPInterface;
import th.co.elrimex.service.BHSoapService.SOAPCache;
import th.co.elrimex.service.BHSoapService.SOAPCancel;
import th.co.elrimex.service.BHSoapService.SOAPHandler;
import th.taldazo.toyota.application.R;
import th.taldazo.toyota.application.controller.common.AppController;
import th.taldazo.toyota.application.controller.common.AppController.Session;
import th.taldazo.toyota.application.controller.common.AppController.Status;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.application.databinding.FragmentNotificationListBinding;
import th.taldazo.toyota.application.databinding.RecyclerviewNorificationListItemBinding;
import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.soap.tmex.ArrayOfNotificationDetailInfo;
import th.taldazo.toyota.soap.tmex.GetCheckSum;
import th.taldazo.toyota.soap.tmex.GetCheckSumResponse;
import th.taldazo.toyota.soap.tmex.GetNotificationList;
import th.taldazo.toyota.soap.tmex.GetNotificationListResponse;
import th.taldazo.toyota.soap.tmex.NotificationDetailInfo;
import th.taldazo.toyota.utility.EventBus;
import th.taldazo.toyota.utility.Utility;
import th.taldazo.toyota.utility.context.ExceptionView;

public class NotificationListFragment extends BaseMainFragment {

    /**
     * Inflated in onCreateView. The adapter also reaches this outer binding to show txtNotFound
     * after the last row is deleted.
     */
    private FragmentNotificationListBinding binding;
    /**
     * Assigned in the list request's onBegin; the checksum request never sets it. onDestroyView
     * passes it to SOAPCancel.Cancellation.
     */
    private SOAPHandler handler;

    public static NotificationListFragment newInstance() {
        Bundle args = new Bundle();
        NotificationListFragment fragment = new NotificationListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Together with the two overrides below, this gives BaseMainFragment fixed settings: page name
     * "notification_list", session required, and the tab menu shown.
     */
    @Override
    protected String setPageName() {
        return "notification_list";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_list, container, false);
        return binding.getRoot();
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
    public void onViewCreated(View view, Bundle savedInstanceState, Bundle savedStackState) {
        super.onViewCreated(view, savedInstanceState, savedStackState);

        // If a previous visit saved its list under "INFO", that list is shown as it was, with any
        // rows deleted then still gone, and no request is made.
        if (savedStackState != null && savedStackState.containsKey("INFO")) {
            initRecyclerView((ArrayOfNotificationDetailInfo) savedStackState.getSerializable("INFO"));
        } else {
            initProcess();
        }
    }

    @Override
    public void onSavedStackState(Bundle savedStackState) {
        super.onSavedStackState(savedStackState);

        // An adapter only exists after a list has been shown, so a visit that ended while loading
        // or on the error view saves nothing and the next visit fetches again.
        if (binding.rcvNotificationList.getAdapter() != null)
            savedStackState.putSerializable("INFO", ((NotificationAdapter) binding.rcvNotificationList.getAdapter()).getInfoList());
    }

    private void initProcess() {
        // The two requests are chained inside this Runnable on an AsyncTask background thread.
        // That is why each callback below moves its view work onto the UI thread.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                GetCheckSum getCheckSumInput = new GetCheckSum();
                getCheckSumInput.accessKey = "YOUR_ACCESS_KEY";

                ServiceController.TMEX.call().getCheckSum(getCheckSumInput, new SOAPServiceCallback<GetCheckSumResponse>() {
                    @Override
                    public void onSuccess(GetCheckSumResponse response) {
                        // A screen left while the checksum was on its way requests nothing.
                        if (getView() == null) return;

                        // The checksum goes to SOAPCache only when both the info object and its
                        // value are present. Either way, the list request follows.
                        if (response.getCheckSumResult.info != null && response.getCheckSumResult.info.getCheckSum() != null) {
                            SOAPCache.getInstance(getActivity(), BHSoapService.class).prove_hashing(response.getCheckSumResult.info.getCheckSum());
                        }

                        GetNotificationList input = new GetNotificationList();
                        input.accessKey = "YOUR_ACCESS_KEY";
                        input.platform = "ALL";
                        input.project = "TMEX";
                        // Signed-in users send their user info ID. Otherwise an empty string is
                        // sent.
                        input.userInfoid = Session.getInstance(getActivity()).check() ? Session.getInstance(getActivity()).getUserInfoID() : "";
                        ServiceController.TMEX.call().getNotificationList(
                                input,
                                SOAPAction.Callback(
                                        getActivity(),
                                        GetNotificationListResponse.class,
                                        new SOAPInterface<GetNotificationListResponse>() {
                                            @Override
                                            public void onBegin(SOAPHandler soapHandler) {
                                                handler = soapHandler;
                                                getActivity().runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        binding.rcvNotificationList.setVisibility(View.GONE);
                                                        binding.viwIndicator.show();
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onSuccess(final GetNotificationListResponse output) {
                                                // Both conditions are needed: a successful result
                                                // without info also goes to onFail.
                                                if (output.getNotificationListResult.isSuccess && output.getNotificationListResult.info != null) {
                                                    getActivity().runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // The raw result is filtered through
                                                            // filterNotificationHiddenList before display, and
                                                            // rows deleted here were registered through
                                                            // addHiddenItemId.
                                                            ArrayOfNotificationDetailInfo infoList = Status.Notification.getInstance(getContext()).filterNotificationHiddenList(output.getNotificationListResult.info, true);
                                                            initRecyclerView(infoList);
                                                        }
                                                    });
                                                } else {
                                                    onFail(new Exception());
                                                }
                                            }

                                            @Override
                                            public void onFail(Throwable error) {
                                                getActivity().runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        binding.viwException.show(new ExceptionView.Action() {
                                                            @Override
                                                            public void onAction() {
                                                                // A retry starts again from the checksum request,
                                                                // not just the list request.
                                                                initProcess();
                                                            }
                                                        });
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onFinally() {
                                                getActivity().runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        binding.viwIndicator.hide();
                                                    }
                                                });
                                            }
                                        }
                                )
                        );
                    }

                    @Override
                    public void onFailure(Throwable failure, String endPoint) {
                        if (getView() == null) return;

                        // Without a checksum nothing is listed; the same retry view is shown.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.viwException.show(new ExceptionView.Action() {
                                    @Override
                                    public void onAction() {
                                        initProcess();
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onSOAPFault(Object soapFault) {
                        // A SOAP fault takes the same path as a transport failure, with no
                        // endpoint, and so shows the same retry view.
                        onFailure(new Exception(), null);
                    }
                });
            }
        });
    }

    /**
     * Creates a new adapter around the given list each time, both for fetched and for restored
     * data. The not-found text is then set to match the list size.
     */
    private void initRecyclerView(ArrayOfNotificationDetailInfo info) {
        binding.rcvNotificationList.setVisibility(View.VISIBLE);
        binding.rcvNotificationList.setHasFixedSize(true);
        binding.rcvNotificationList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rcvNotificationList.setAdapter(new NotificationAdapter(info));

        if (info.notificationDetailInfo.size() == 0) {
            binding.txtNotFound.setVisibility(View.VISIBLE);
        } else {
            binding.txtNotFound.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        SOAPCancel.Cancellation(handler);
    }

    /**
     * Holds the live list that rows are deleted from. The same object is returned by getInfoList
     * for saving, so saved state always matches what is on screen.
     */
    public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The only view type, returned for every position, so the type check in onBindViewHolder
         * always passes.
         */
        private final int VIEWTYPE_ITEM = 2;

        /**
         * Tracks the open or closed state of each row's SwipeRevealLayout by a string key, which
         * here is the row position.
         */
        private ViewBinderHelper swiperHelper = new ViewBinderHelper();

        private ArrayOfNotificationDetailInfo infoList;

        class NotificationListItemHolder extends RecyclerView.ViewHolder {

            private SwipeRevealLayout viwSwipe;
            private LinearLayout viwMain;
            private TextView lblTitle;
            private TextView lblContent;
            private TextView lblDate;
            private ImageView btnDelete;

            NotificationListItemHolder(View itemView) {
                super(itemView);
                RecyclerviewNorificationListItemBinding binding = DataBindingUtil.bind(itemView);
                viwSwipe = binding.viwSwipe;
                viwMain = binding.viwMain;
                lblTitle = binding.lblTitle;
                lblContent = binding.lblContent;
                lblDate = binding.lblDate;
                btnDelete = binding.btnDelete;
            }
        }

        NotificationAdapter(ArrayOfNotificationDetailInfo infoList) {
            // Opening one row's swipe layout closes any other open row.
            swiperHelper.setOpenOnlyOne(true);
            this.infoList = infoList;
        }

        ArrayOfNotificationDetailInfo getInfoList() {
            return this.infoList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_norification_list_item, parent, false);
            return new NotificationListItemHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            if (holder.getItemViewType() == VIEWTYPE_ITEM) {
                final NotificationDetailInfo data = infoList.notificationDetailInfo.get(position);

                // The swipe state is keyed by the bound position. This is why deletion closes the
                // layout under the removed position's key and rebinds the rows after it.
                swiperHelper.bind(((NotificationListItemHolder) holder).viwSwipe, String.valueOf(position));
                ((NotificationListItemHolder) holder).lblTitle.setText(data.title);
                ((NotificationListItemHolder) holder).lblContent.setText(data.message);
                ((NotificationListItemHolder) holder).lblDate.setText(Utility.Format.getDateFormat(data.createDate, true));

                ((NotificationListItemHolder) holder).viwMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the holder's position at click time, so after earlier rows are
                        // deleted the tap still reaches the right item.
                        final NotificationDetailInfo clickData = infoList.notificationDetailInfo.get(holder.getAdapterPosition());
                        // The row is marked read whether or not it has a link.
                        addReadNotification(clickData);

                        // Only a positive linkType posts a HilightActionEvent. With linkType 0 or
                        // below, a tap just marks the row read.
                        if (clickData.linkType > 0) {
                            EventBus.post(new MainActivity.HilightActionEvent(clickData.linkType, clickData.param, clickData.externalUrl, getString(R.string.label_noti_title)));
                        }
                    }
                });

                ((NotificationListItemHolder) holder).btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read once: after notifyItemRemoved the holder has none, so
                        // a second tap on a row being removed does nothing. The item is read before
                        // removal; afterwards the same index refers to the next row.
                        final int position = holder.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) return;
                        final NotificationDetailInfo clickData = infoList.notificationDetailInfo.get(position);
                        infoList.notificationDetailInfo.remove(position);
                        swiperHelper.closeLayout(String.valueOf(position));
                        // Deletion records the notificationID as hidden and also marks the
                        // resourceID read, so deleting an unread row lowers the badge just as
                        // opening it would.
                        Status.Notification.getInstance(getContext()).addHiddenItemId(clickData.notificationID);
                        addReadNotification(clickData);
                        notifyItemRemoved(position);
                        // Rebinds every row after the removed one so their click listeners and
                        // swipe keys pick up their new positions. For example, deleting position 1
                        // of 5 leaves 4 items, and the range is positions 1..3.
                        notifyItemRangeChanged(position, infoList.notificationDetailInfo.size() - position);
                        binding.rcvNotificationList.invalidate();

                        // Only the empty case is handled here. The text is hidden again only when
                        // a new adapter is built.
                        if (infoList.notificationDetailInfo.size() == 0) {
                            binding.txtNotFound.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // With no header row, adapter positions match list indices directly.
            return infoList.notificationDetailInfo.size();
        }

        @Override
        public int getItemViewType(int position) {
            return VIEWTYPE_ITEM;
        }

        /**
         * Marks one notification read by its resourceID and lowers the badge. A resourceID already
         * in the read list changes nothing, so repeated taps lower the badge only once.
         */
        public void addReadNotification(NotificationDetailInfo clickData) {
            Status.Notification notification = Status.Notification.getInstance(getContext());

            try {
                if (!notification.getReadList().contains(clickData.resourceID)) {
                    notification.addReadItemId(clickData.resourceID);
                    // The stored count is reduced by one, and the value that
                    // decreaseNotificationBadgeCount returns is passed on to
                    // AppController.setNotificationBadge.
                    AppController.setNotificationBadge(getContext(), notification.decreaseNotificationBadgeCount(1));
                }
            } catch (Exception e) {}
        }
    }
}
