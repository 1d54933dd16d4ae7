/*
 * Shows the signed-in member's profile and a list of per-car points with their total. initProcess
 * chains two SOAP calls: member profile first, then, only when that succeeds, the car point list.
 * Both responses go together into initView, which fills the labels and a RecyclerView backed by
 * ProfileAdapter. The shared handler field always holds the handler of the call currently running,
 * so onDestroyView can cancel it. EventBus posts show the edit-profile button and switch off the
 * pager background while the page is shown, and onDestroyView switches both back. Each failure
 * shows an exception view whose retry restarts both calls.
 */
package th.taldazo.toyota.application.view.fragment.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;

import th.co.elrimex.service.BHSoapService;
import th.co.elrimex.utility.BHUtility;
import th.taldazo.toyota.application.R;
import th.taldazo.toyota.application.controller.common.AppController;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.application.databinding.FragmentProfileBinding;
import th.taldazo.toyota.application.databinding.RecyclerviewProfileItemBinding;
import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.soap.tmex.ArrayOfCarPointInfo;
import th.taldazo.toyota.soap.tmex.ArrayOfMemberInfo;
import th.taldazo.toyota.soap.tmex.CarPointInfo;
import th.taldazo.toyota.soap.tmex.GetMemberProfile;
import th.taldazo.toyota.soap.tmex.GetMemberProfileResponse;
import th.taldazo.toyota.soap.tmex.GetTmexCarPointList;
import th.taldazo.toyota.soap.tmex.GetTmexCarPointListResponse;
import th.taldazo.toyota.soap.tmex.MemberInfo;
import th.taldazo.toyota.utility.EventBus;
import th.taldazo.toyota.utility.Picasso;
import th.taldazo.toyota.utility.context.ExceptionView;

public class ProfileFragment extends BaseMainFragment {
    /**
     * Overwritten by each call's onBegin, so after the second call starts it refers to the second
     * call. Cancellation in onDestroyView targets whichever call is current.
     */
    BHSoapService.SOAPHandler handler;
    private FragmentProfileBinding binding;

    public static ProfileFragment newInstance() {
        Bundle bundle = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Base class hooks: tab menu hidden, page name "profile", and a session required. The requests
     * below read the username and user-info id from AppController.Session.
     */
    @Override
    protected boolean setTabMenuVisibility() {
        return false;
    }

    @Override
    protected String setPageName() {
        return "profile";
    }

    @Override
    protected boolean setRequireSession() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState, @Nullable Bundle savedStackState) {
        super.onViewCreated(view, savedInstanceState, savedStackState);

        initProcess();
    }

    /**
     * Paired with the false event posted in onDestroyView, so the edit button is shown only while
     * this view exists.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState, @Nullable Bundle savedStackState) {
        super.onActivityCreated(savedInstanceState, savedStackState);

        EventBus.post(new MainActivity.EditUserProfileButtonVisibilityEvent(true));
    }

    /**
     * Hides the main view only when the fragment is being removed. It then cancels any running
     * SOAP call and restores the pager background and edit button that this page changed, all
     * before calling super.
     */
    @Override
    public void onDestroyView() {
        if (isRemoving())
            binding.viwMain.setVisibility(View.GONE);

        BHSoapService.SOAPCancel.Cancellation(handler);

        EventBus.post(new MainActivity.HasPagerBackgroundEvent(true));
        EventBus.post(new MainActivity.EditUserProfileButtonVisibilityEvent(false));

        super.onDestroyView();
    }

    /**
     * Also used as the retry action of every exception view, so a retry always starts again from
     * the profile request.
     */
    public void initProcess() {
        GetMemberProfile request = new GetMemberProfile();
        request.accessKey = "ACCESS_KEY_PLACEHOLDER";
        request.userName = AppController.Session.getInstance(getActivity()).getUsername();

        ServiceController.TMEX.call().getMemberProfile(request, BHSoapService.SOAPAction.Callback(getActivity(), GetMemberProfileResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetMemberProfileResponse>() {
                    @Override
                        public void onBegin(BHSoapService.SOAPHandler soapHandler) {
                            handler = soapHandler;

                            // The list stays hidden and the indicator spins across both chained
                            // calls. This call's onFinally is empty, so the indicator is hidden by
                            // the second call's onFinally, or by onFail below if this call fails.
                            binding.rcvProfile.setVisibility(View.GONE);
                            binding.viwIndicator.show();
                        }

                        @Override
                        public void onSuccess(final GetMemberProfileResponse memberProfile) {
                            // Sent only after the profile request succeeds. memberProfile is final
                            // so this inner callback can capture it and pass it to initView with
                            // the second response.
                            GetTmexCarPointList requestTmex = new GetTmexCarPointList();
                            requestTmex.accessKey = "ACCESS_KEY_PLACEHOLDER";
                            requestTmex.userInfoid = AppController.Session.getInstance(getActivity()).getUserInfoID();

                            ServiceController.TMEX.call().getTmexCarPointList(requestTmex, BHSoapService.SOAPAction.Callback(getActivity(), GetTmexCarPointListResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetTmexCarPointListResponse>() {
                                        @Override
                                        public void onBegin(BHSoapService.SOAPHandler soapHandler) {
                                            handler = soapHandler;
                                        }

                                        @Override
                                        public void onSuccess(GetTmexCarPointListResponse response) {
                                            // Switches the pager background off only once both
                                            // calls have returned data. onDestroyView switches it
                                            // back on.
                                            EventBus.post(new MainActivity.HasPagerBackgroundEvent(false));
                                            initView(memberProfile, response);
                                        }

                                        // On the second call's failure the indicator is still
                                        // hidden, by this call's onFinally, and the retry repeats
                                        // the profile request too.
                                        @Override
                                        public void onFail(Throwable throwable) {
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
                                    })
                            );
                        }

                        @Override
                        public void onFail(Throwable throwable) {
                            // The first call's onFinally does nothing, so the indicator has to be
                            // hidden here or it would stay visible next to the exception view.
                            binding.viwIndicator.hide();

                            binding.viwException.show(new ExceptionView.Action() {
                                @Override
                                public void onAction() {
                                    initProcess();
                                }
                            });
                        }

                        @Override
                        public void onFinally() {

                        }
                    }
            )
        );
    }

    private void initView(GetMemberProfileResponse memberProfile, GetTmexCarPointListResponse response) {
        // Only the profile result's isSuccess flag is checked. On false, the exception view with
        // retry is shown and the list stays hidden. If the member list is null or empty, the
        // labels are left unchanged but the point list is still shown.
        if (memberProfile.getMemberProfileResult.isSuccess) {
            ArrayOfMemberInfo memberinfo = memberProfile.getMemberProfileResult.info.memberList;
            if (memberinfo.memberInfo != null && !memberinfo.memberInfo.isEmpty()) {
                // Only the first member in the list is displayed.
                MemberInfo info = memberinfo.memberInfo.get(0);
                Picasso.getInstance(getActivity(), info.profilePicture)
                        .error(R.drawable.img_iph_ico_user)
                        .into(binding.imgProfileImage);

                binding.lblUsername.setText(info.userName);
                // Joins first name and surname with two spaces.
                binding.lblFullName.setText(info.nameName + "  " + info.nameSurName);
                binding.lblEmail.setText(info.contactEmail);

                // Appends each non-null address part followed by one space; province and postcode
                // are trimmed first. The mobile number comes last with no trailing space. For
                // example, number "12", road "Main", mobile "0800" and every other part null give
                // "12 Main 0800"; with the mobile also null the result ends in a space.
                String address = "";
                if (info.mailingAddressNo != null) address = address.concat(info.mailingAddressNo + " ");
                if (info.mailingVillage != null) address = address.concat(info.mailingVillage + " ");
                if (info.mailingAlley != null) address = address.concat(info.mailingAlley + " ");
                if (info.mailingRoad != null) address = address.concat(info.mailingRoad + " ");
                if (info.mailingSubDistrict != null) address = address.concat(info.mailingSubDistrict + " ");
                if (info.mailingDistrictName != null) address = address.concat(info.mailingDistrictName + " ");
                if (info.mailingProvinceName != null) address = address.concat(info.mailingProvinceName.trim() + " ");
                if (info.mailingPostcode != null) address = address.concat(info.mailingPostcode.trim() + " ");
                if (info.contactMobile != null) address = address.concat(info.contactMobile);

                binding.lblAddress.setText(address);
            }

            binding.rcvProfile.setVisibility(View.VISIBLE);
            binding.rcvProfile.setHasFixedSize(true);
            binding.rcvProfile.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The car point result is passed as-is; the adapter turns a null list into an empty
            // one.
            binding.rcvProfile.setAdapter(new ProfileAdapter(response.getTmexCarPointListResult.info));

            //divider
            HorizontalDividerItemDecoration dividerItemDecoration = new HorizontalDividerItemDecoration.Builder(getActivity())
                    .color(Color.parseColor("#EAEAEA"))
                    .size(BHUtility.Density.convertDpToPixels(0.5f))
                    .build();
            binding.rcvProfile.addItemDecoration(dividerItemDecoration);
        } else {
            binding.viwException.show(new ExceptionView.Action() {
                @Override
                public void onAction() {
                    initProcess();
                }
            });
        }
    }

    /**
     * One row per CarPointInfo, showing its 1-based order, VIN and formatted points. As a side
     * effect it also writes the points total into the fragment's total label.
     */
    private class ProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ArrayOfCarPointInfo infoList;
        /**
         * getItemViewType returns this value for every position, and onBindViewHolder compares
         * against it.
         */
        private final int VIEWTYPE_ITEM = 2;

        /**
         * A null wrapper or a null inner list is replaced with an empty list, so getItemCount and
         * the loops below never see null. The parameter itself is reassigned before being stored.
         */
        ProfileAdapter(ArrayOfCarPointInfo infoList) {
            if (infoList == null || infoList.carPointInfo == null) {
                infoList = new ArrayOfCarPointInfo();
                infoList.carPointInfo = new ArrayList<>();
            }

            this.infoList = infoList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ProfileItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_profile_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder.getItemViewType() == VIEWTYPE_ITEM) {
                ProfileItemHolder itemHolder = (ProfileItemHolder) holder;

                CarPointInfo info = this.infoList.carPointInfo.get(position);

                // Positions start at 0, so the first row shows "1".
                itemHolder.lblOrder.setText(String.valueOf(position + 1));
                itemHolder.lblVinNo.setText(info.vin);
                // The "#,###" pattern groups thousands, so a point value of 12345 shows as
                // "12,345".
                itemHolder.lblPoint.setText(String.valueOf(new DecimalFormat("#,###").format(info.point)));

                // Rows alternate in colour. Positions 0, 2, 4 (rows 1, 3, 5) get the light grey,
                // and odd positions get white.
                if (position % 2 == 0) {
                    itemHolder.itemView.setBackgroundColor(Color.parseColor("#F6F7F8"));
                } else {
                    itemHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            } else {
                holder.itemView.setVisibility(View.GONE);
            }

            // The total is summed over the whole list, not just visible rows, and is written
            // whenever the last position is bound. For points 1000 and 2500 it shows "3,500". With
            // an empty list no row binds, so the label keeps its layout value.
            if (position == (getItemCount() - 1)) {
                int totalPoint = 0;
                for (CarPointInfo info : this.infoList.carPointInfo) {
                    totalPoint += info.point;
                }

                binding.viwTotalPoint.lblTotalPoint.setText(new DecimalFormat("#,###").format(totalPoint));
            }
        }

        @Override
        public int getItemCount() {
            return this.infoList.carPointInfo.size();
        }

        @Override
        public int getItemViewType(int position) {
            return VIEWTYPE_ITEM;
        }

        /**
         * Views come from the item's data binding. This class's own itemView field, the layout's
         * LinearLayout, hides the inherited ViewHolder.itemView, so itemHolder.itemView in
         * onBindViewHolder colours that LinearLayout.
         */
        class ProfileItemHolder extends RecyclerView.ViewHolder {
            private TextView lblOrder;
            private TextView lblVinNo, lblPoint;
            private LinearLayout itemView;

            ProfileItemHolder(View itemView) {
                super(itemView);

                RecyclerviewProfileItemBinding binding = DataBindingUtil.bind(itemView);
                this.itemView = binding.itemView;
                this.lblOrder = binding.lblOrder;
                this.lblVinNo = binding.lblVinNo;
                this.lblPoint = binding.lblPoint;
            }
        }
    }
}
