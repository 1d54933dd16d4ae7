/*
 * Builds a home screen of three looping image sliders from three highlight lists that are fetched
 * one after another from a SOAP service, or restored from the saved stack state when all three
 * were kept. The fetch chain stores the responses in fields only after all three calls succeed
 * with non-empty lists. Those same fields are what onSavedStackState writes out, so a later
 * restore skips the network. Each adapter repeats its list PAGEVIEW_LOOP_MAXSIZE times and opens
 * at the middle page so the user can swipe either way, and every tapped image posts a
 * HilightActionEvent on the EventBus. The top slider also advances itself on a Handler whose job
 * is stopped in onPause, restarted in onResume and paused while the user drags.
 */
package th.taldazo.toyota.application.view.fragment.main;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;

import java.util.ArrayList;
import java.util.List;

import th.co.elrimex.service.BHSoapService;
import th.co.elrimex.service.BHSoapService.SOAPAction;
import th.co.elrimex.service.BHSoapService.SOAPCancel;
import th.co.elrimex.utility.BHUtility;
import th.taldazo.toyota.application.BuildConfig;
import th.taldazo.toyota.application.R;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.application.databinding.FragmentHomeBinding;
import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.soap.tmex.GetHilightFirstList;
import th.taldazo.toyota.soap.tmex.GetHilightFirstListResponse;
import th.taldazo.toyota.soap.tmex.GetHilightSecondList;
import th.taldazo.toyota.soap.tmex.GetHilightSecondListResponse;
import th.taldazo.toyota.soap.tmex.GetHilightThirdList;
import th.taldazo.toyota.soap.tmex.GetHilightThirdListResponse;
import th.taldazo.toyota.soap.tmex.HilightInfo;
import th.taldazo.toyota.utility.EventBus;
import th.taldazo.toyota.utility.Picasso;
import th.taldazo.toyota.utility.context.ExceptionView;
import th.taldazo.toyota.utility.context.SliderViewPager;

public class HomeFragment extends BaseMainFragment {
    private FragmentHomeBinding binding;
    /**
     * Handler of the SOAP call now in flight. Each onBegin in the chain overwrites it, so
     * onDestroyView cancels only the latest of the three requests.
     */
    private BHSoapService.SOAPHandler soapHandler;
    /**
     * Drives the top slider's auto-advance. It stays null until initTopSlider runs, which is why
     * onResume and onPause check it first.
     */
    private Handler handler;
    private Runnable handlerJob;
    /**
     * The three responses are set together, and only when every list is non-empty; they are the
     * state onSavedStackState saves. If any is still null nothing is saved and the next view
     * fetches again.
     */
    private GetHilightFirstListResponse firstListResponse;
    private GetHilightSecondListResponse secondListResponse;
    private GetHilightThirdListResponse thirdListResponse;

    /**
     * Attaches an empty argument Bundle; nothing in this class reads the arguments.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, since the fragment manager adds the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState, Bundle savedStackState) {
        super.onViewCreated(view, savedInstanceState, savedStackState);
        // Restores only when all three keys are present, matching onSavedStackState, which writes
        // either all three or none; otherwise the lists are fetched anew.
        if ( savedStackState != null && savedStackState.containsKey("FIRST_HILIGHT") && savedStackState.containsKey("SECOND_HILIGHT") && savedStackState.containsKey("THIRD_HILIGHT") ) {
            this.firstListResponse = (GetHilightFirstListResponse) savedStackState.getSerializable("FIRST_HILIGHT");
            initTopSlider(this.firstListResponse);

            this.secondListResponse = (GetHilightSecondListResponse) savedStackState.getSerializable("SECOND_HILIGHT");
            initMiddleSlider(this.secondListResponse);

            this.thirdListResponse = (GetHilightThirdListResponse) savedStackState.getSerializable("THIRD_HILIGHT");
            // Posted, as on the fetch path, so the bottom slider reads the root's width after
            // layout and not the 0 of a view that is not laid out yet.
            binding.viwMain.post(new Runnable() {
                @Override
                public void run() {
                    initBottomSlider(thirdListResponse);
                }
            });
        } else {
            initProcess();
        }

        // Runs on both paths, so the three slider containers get their heights from the screen
        // width even while the fetch is pending or after it has failed.
        initHilightSlider();
    }

    @Override
    public void onSavedStackState(Bundle savedState) {
        super.onSavedStackState(savedState);
        // Writes nothing while a fetch is pending or has failed, so a view rebuilt from this state
        // falls back to initProcess.
        if ( this.firstListResponse != null && this.secondListResponse != null && this.thirdListResponse != null ) {
            savedState.putSerializable("FIRST_HILIGHT", this.firstListResponse);
            savedState.putSerializable("SECOND_HILIGHT", this.secondListResponse);
            savedState.putSerializable("THIRD_HILIGHT", this.thirdListResponse);
        }
    }

    /**
     * Runs three requests strictly in order, each started from the previous one's onSuccess, so a
     * failure at any step stops the chain and shows the exception view. Its retry action restarts
     * from the first request. The loading indicator appears when the first request begins and
     * stays up across all three calls, because the first two onFinally are empty. It is hidden on
     * a failure of the first or second call, or in the third call's onFinally.
     */
    private void initProcess() {
        GetHilightFirstList getHilightFirstList = new GetHilightFirstList();
        getHilightFirstList.accessKey = "YOUR_ACCESS_KEY";
        getHilightFirstList.lastID = null;
        getHilightFirstList.maxRow = 0;
        getHilightFirstList.appVersion = "4.0.0";
        ServiceController.TMEX.call().getHilightFirstList(getHilightFirstList, SOAPAction.Callback(getActivity(), GetHilightFirstListResponse.class, new SOAPAction.SOAPInterface<GetHilightFirstListResponse>() {
            @Override
            public void onBegin(BHSoapService.SOAPHandler handler) {
                // Kept so onDestroyView can cancel this request; the two later onBegin callbacks
                // replace it with their own handler.
                soapHandler = handler;

                binding.viwIndicator.show();
            }
            @Override
            public void onSuccess(GetHilightFirstListResponse firstOutput) {

                GetHilightSecondList getHilightSecondList = new GetHilightSecondList();
                getHilightSecondList.accessKey = "YOUR_ACCESS_KEY";
                getHilightSecondList.lastID = null;
                getHilightSecondList.maxRow = 0;
                ServiceController.TMEX.call().getHilightSecondList(getHilightSecondList, SOAPAction.Callback(getActivity(), GetHilightSecondListResponse.class, new SOAPAction.SOAPInterface<GetHilightSecondListResponse>() {
                    @Override
                    public void onBegin(BHSoapService.SOAPHandler handler) {
                        soapHandler = handler;
                    }
                    @Override
                    public void onSuccess(GetHilightSecondListResponse secondOutput) {

                        GetHilightThirdList getHilightThirdList = new GetHilightThirdList();
                        getHilightThirdList.accessKey = "YOUR_ACCESS_KEY";
                        getHilightThirdList.lastID = null;
                        getHilightThirdList.maxRow = 0;
                        ServiceController.TMEX.call().getHilightThirdList(getHilightThirdList, SOAPAction.Callback(getActivity(), GetHilightThirdListResponse.class, new SOAPAction.SOAPInterface<GetHilightThirdListResponse>() {
                            @Override
                            public void onBegin(BHSoapService.SOAPHandler handler) {
                                soapHandler = handler;
                            }
                            @Override
                            public void onSuccess(GetHilightThirdListResponse thirdOutput) {

                                // All three lists must hold at least one item, because each
                                // adapter takes a modulo of its list size and the top indicators
                                // are built per item. An empty list is routed to the same onFail
                                // path as a failed request.
                                if ( firstOutput.getHilightFirstListResult.info.hilightInfo.size() > 0 && secondOutput.getHilightSecondListResult.info.hilightInfo.size() > 0 && thirdOutput.getHilightThirdListResult.info.hilightInfo.size() > 0 ) {
                                    binding.viwMain.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The getActivity check drops the result if the
                                            // fragment was detached before this posted job ran.
                                            // Each field is set just before its slider is built,
                                            // so onSavedStackState sees all three once this job
                                            // finishes.
                                            if ( getActivity() != null ) {
                                                firstListResponse = firstOutput;
                                                initTopSlider(firstListResponse);

                                                secondListResponse = secondOutput;
                                                initMiddleSlider(secondListResponse);

                                                thirdListResponse = thirdOutput;
                                                initBottomSlider(thirdListResponse);
                                            }
                                        }
                                    });
                                } else {
                                    // Calls this callback's own onFail directly, so an empty
                                    // result shows the same retry view as a network error.
                                    onFail(new Exception("Item Empty"));
                                }

                            }
                            @Override
                            public void onFail(Throwable e) {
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
                    @Override
                    public void onFail(Throwable e) {
                        // Hidden here because this call's onFinally is empty and the third
                        // request, whose onFinally hides it, was never started.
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
                }));
            }
            @Override
            public void onFail(Throwable e) {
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
        }));
    }

    /**
     * Can run again on a retry or a new view; clearOnPageChangeListeners drops the indicator and
     * auto-slide listeners of the previous setup before new ones are added.
     */
    private void initTopSlider(GetHilightFirstListResponse firstOutput) {
        TopPageAdapter adapter = new TopPageAdapter(this, firstOutput.getHilightFirstListResult.info.hilightInfo);
        binding.vpgTopSlider.setAdapter(adapter);
        binding.vpgTopSlider.clearOnPageChangeListeners();
        binding.vpgTopSlider.setOffscreenPageLimit(4);
        // Starts at the middle copy of the looped list so there are pages to swipe both ways. For
        // example, if the loop size were 100 with 3 items, the count is 300 and the pager opens at
        // page 150, which maps to item 150 % 3 = 0.
        binding.vpgTopSlider.setCurrentItem(adapter.getCount() / 2, false);
        initTopIndicatorSlider(binding.vpgTopSlider, adapter);
        initTopAutoSlider(BuildConfig.PAGEVIEW_AUTO_TIMEDELAY);
    }
    private void initTopIndicatorSlider(SliderViewPager pager, final TopPageAdapter adapter) {
        // Dot size and padding are converted from dp to pixels so the indicator keeps its size
        // across screen densities.
        Integer size = BHUtility.Density.convertDpToPixels(16f);
        Integer padding = BHUtility.Density.convertDpToPixels(2f);

        // One dot per real item, not per looped page, with only the first selected at the start.
        for (int i = 0; i < adapter.getInfoCount(); i++) {
            ImageView imgView = new ImageView(getActivity());
            imgView.setImageResource(R.drawable.img_iph_home_pager_indicator);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            imgView.setPadding(padding,padding,padding,padding);
            imgView.setSelected(i == 0);
            imgView.setLayoutParams(params);

            binding.idcTopSlider.addView(imgView);
        }

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                int i = 0;
                if (binding.idcTopSlider != null) {
                    while (i < adapter.getInfoCount()) {
                        View selectedView;
                        if ((selectedView = binding.idcTopSlider.getChildAt(i)) != null) {
                            // Maps the looped page back to its item. With 3 items, page 151
                            // selects dot 151 % 3 = 1 and clears the other dots.
                            selectedView.setSelected(position % adapter.getInfoCount() == i);
                        }
                        i++;
                    }
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTopAutoSlider(final Integer timeDelay) {
        // A new Handler is made on each setup; onPause clears all of its pending jobs and onResume
        // posts the job again.
        this.handler = new Handler();

        // Each run moves one page forward with animation, or jumps back to page 0 without
        // animation once the last looped page is reached. It then posts itself again after
        // timeDelay, so it keeps cycling until something removes it from the Handler.
        this.handlerJob = new Runnable() {
            @Override
            public void run() {
                // The move is skipped while the fragment is not resumed or the pager has no
                // adapter, but the job still reschedules itself below.
                if ( HomeFragment.this.isResumed() && binding.vpgTopSlider != null && binding.vpgTopSlider.getAdapter() != null) {
                    if ( binding.vpgTopSlider.getCurrentItem() < binding.vpgTopSlider.getAdapter().getCount() - 1) {
                        binding.vpgTopSlider.setCurrentItem(binding.vpgTopSlider.getCurrentItem() + 1, true);
                    } else {
                        binding.vpgTopSlider.setCurrentItem(0, false);
                    }
                }

                HomeFragment.this.handler.postDelayed(this, timeDelay);
            }
        };

        this.handler.postDelayed(handlerJob, timeDelay);
        // While the user drags or the pager settles, every pending job is removed so the
        // auto-advance does not fight the gesture. Once the pager is idle, the job is posted again
        // with a full delay.
        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {

            }
            @Override
            public void onPageScrollStateChanged(int state) {
                switch(state){
                    case ViewPager.SCROLL_STATE_IDLE:

                        handler.postDelayed(handlerJob, timeDelay);

                        break;
                    default:

                        handler.removeCallbacksAndMessages(null);

                        break;
                }
            }
        };
        binding.vpgTopSlider.addOnPageChangeListener(listener);

    }

    /**
     * Builds grouped pages from the second list and opens at the middle copy of the looped list,
     * as the top slider does.
     */
    private void initMiddleSlider(GetHilightSecondListResponse secondOutput) {
        binding.vpgMiddleSlider.setOffscreenPageLimit(4);
        List<HilightInfo> info = secondOutput.getHilightSecondListResult.info.hilightInfo;
        MiddlePageAdapter adapter = new MiddlePageAdapter(this, info);
        binding.vpgMiddleSlider.setAdapter(adapter);
        binding.vpgMiddleSlider.setCurrentItem(adapter.getCount() / 2, false);

    }

    private void initBottomSlider(GetHilightThirdListResponse thirdOutput) {
        // Both the page inset and the page margin below are derived from this width; a width of 0
        // would leave pages with only their 5 dp padding and no overlap.
        int rootViewWidth = binding.vpgBottomSlider.getRootView().getWidth();

        // Insets each image by a quarter of the root width on both sides; for a 1080 px root that
        // is 1080 / 4 = 270 px, plus the adapter's 5 dp.
        BottomPageAdapter adapter = new BottomPageAdapter(this, Math.round(Math.round(rootViewWidth/4)), thirdOutput.getHilightThirdListResult.info.hilightInfo);
        binding.vpgBottomSlider.setAdapter(adapter);
        // The margin is half the width minus the width, e.g. 540 - 1080 = -540 px for a 1080 px
        // root. This negative margin pulls neighbouring pages in, so when the pager spans the root
        // their images show at the edges beside the centred one.
        binding.vpgBottomSlider.setPageMargin(Math.round(Math.round(rootViewWidth/2) - rootViewWidth));
        binding.vpgBottomSlider.setOffscreenPageLimit(4);
        binding.vpgBottomSlider.setCurrentItem(adapter.getCount() / 2, false);
    }

    private void initHilightSlider() {
        // Uses the full display width rather than a measured view width. For example, a 1080 px
        // display gives the top container a height of 1080 × HILIGHT_TOP_RATIO px, truncated to an
        // int.
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        binding.viwTopSlider.getLayoutParams().height = (int) (width * BuildConfig.HILIGHT_TOP_RATIO);
        binding.viwMiddleSlider.getLayoutParams().height = (int) (width * BuildConfig.HILIGHT_MIDDLE_RATIO);
        binding.viwBottomSlider.getLayoutParams().height = (int) (width * BuildConfig.HILIGHT_BOTTOM_RATIO);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the auto-slide that onPause stopped. The pending job is cleared first, since
        // a slider set up from saved lists has already posted one before the first resume.
        if ( this.handler != null ) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler.postDelayed(this.handlerJob, BuildConfig.PAGEVIEW_AUTO_TIMEDELAY);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing everything stops the auto-advance, since its job would otherwise keep reposting
        // itself while the fragment is paused.
        if ( this.handler != null ) {
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels only the handler stored last, which belongs to the request of the chain that
        // began most recently.
        SOAPCancel.Cancellation(soapHandler);
    }

    @Override
    protected String setPageName() {
        return "home";
    }

    @Override
    protected boolean setRequireSession() {
        return false;
    }

    @Override
    protected boolean setTabMenuVisibility() {
        return true;
    }

    /**
     * Loops the list by reporting PAGEVIEW_LOOP_MAXSIZE times its size and mapping each page back
     * with a modulo, so pages far apart show the same item.
     */
    public static class TopPageAdapter extends PagerAdapter {
        private HomeFragment fragment;
        private List<HilightInfo> info;

        TopPageAdapter(HomeFragment fragment, List<HilightInfo> info) {
            this.fragment = fragment;
            this.info = info;
        }

        /**
         * The real item count, used for the indicator dots, as opposed to getCount, which includes
         * the loop copies.
         */
        int getInfoCount() {
            return this.info.size();
        }

        @Override
        public int getCount() {
            return BuildConfig.PAGEVIEW_LOOP_MAXSIZE * this.info.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page's key object is its own root view, as returned by instantiateItem.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position ) {
            // With 4 items, pages 0, 4 and 8 all show item 0.
            final int itemPosition = position % this.info.size();

            View item = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.slider_mono_image_item, null);
            ImageView imgItem = item.findViewById(R.id.imgItem);

            Picasso.getInstance(this.fragment.getContext(), this.info.get(itemPosition).hilightImage)
                    .fit()
                    .centerCrop()
                    .transform(new RoundedTransformationBuilder().cornerRadiusDp(3).build())
                    .into(imgItem);

            int padding = BHUtility.Density.convertDpToPixels(5f);
            item.setPadding(padding,padding,padding,padding);
            imgItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Posts the tapped item, looked up by its looped index, as a
                    // HilightActionEvent; the adapter itself does nothing further with the tap.
                    EventBus.post(new MainActivity.HilightActionEvent(TopPageAdapter.this.info.get(itemPosition)));
                }
            });

            container.addView(item);
            return item;

        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page whenever the adapter
            // reports a data change.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added; the pager keeps up to 4 pages on each
            // side of the current one, as set by setOffscreenPageLimit.
            container.removeView((View) object);
        }

    }


    public static class MiddlePageAdapter extends PagerAdapter {
        private HomeFragment fragment;
        private List<HilightPolyInfo> info;

        MiddlePageAdapter(HomeFragment fragment, List<HilightInfo> info) {
            this.fragment = fragment;

            this.info = new ArrayList<>();
            boolean loopFlag = false;
            // Groups the items alternately into a one-item page and a two-item page, and the last
            // item stays alone when no partner is left. For example, five items give pages [0],
            // [1,2], [3], [4], and four items give [0], [1,2], [3].
            for ( int i = 0; i < info.size(); ) {
                if ( !loopFlag || i + 1 >= info.size() ) {
                    this.info.add(new HilightPolyInfo(info.get(i)));
                    loopFlag = true;
                    i += 1;
                } else {
                    this.info.add(new HilightPolyInfo(info.get(i), info.get(i + 1)));
                    loopFlag = false;
                    i += 2;
                }
            }

        }

        @Override
        public int getCount() {
            // Counts grouped pages, not items; five items with a loop size of L give 4 × L pages.
            return BuildConfig.PAGEVIEW_LOOP_MAXSIZE * this.info.size();
        }

        @Override
        public float getPageWidth(int position) {
            // Each page takes half the pager width, so two grouped pages are visible side by side.
            return 0.5f;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position ) {
            final int itemPosition = position % this.info.size();
            // Single pages use the one-image layout; pair pages use a layout with a top and a
            // bottom image, each with its own click target.
            if ( !this.info.get(itemPosition).isPoly ) {
                //region Single Item
                View item = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.slider_mono_image_item, null);

                ImageView imgItem = item.findViewById(R.id.imgItem);

                Picasso.getInstance(this.fragment.getContext(), this.info.get(itemPosition).topInfo.hilightImage)
                        .fit()
                        .centerCrop()
                        .transform(new RoundedTransformationBuilder().cornerRadiusDp(3).build())
                        .into(imgItem);

                int padding = BHUtility.Density.convertDpToPixels(5f);
                item.setPadding(padding, padding, padding, padding);

                imgItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventBus.post(new MainActivity.HilightActionEvent(MiddlePageAdapter.this.info.get(itemPosition).topInfo));
                    }
                });

                container.addView(item);
                return item;
                //endregion
            } else {
                //region Poly Item
                View item = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.slider_poly_image_item, null);

                ImageView imgTopItem = item.findViewById(R.id.imgTopItem);
                Picasso.getInstance(this.fragment.getContext(), this.info.get(itemPosition).topInfo.hilightImage)
                        .fit()
                        .centerCrop()
                        .transform(new RoundedTransformationBuilder().cornerRadiusDp(3).build())
                        .into(imgTopItem);
                imgTopItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventBus.post(new MainActivity.HilightActionEvent(MiddlePageAdapter.this.info.get(itemPosition).topInfo));
                    }
                });

                ImageView imgBottomItem = item.findViewById(R.id.imgBottomItem);
                Picasso.getInstance(this.fragment.getContext(), this.info.get(itemPosition).bottomInfo.hilightImage)
                        .fit()
                        .centerCrop()
                        .transform(new RoundedTransformationBuilder().cornerRadiusDp(3).build())
                        .into(imgBottomItem);
                imgBottomItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // bottomInfo is read only in this branch, since single pages leave it
                        // null.
                        EventBus.post(new MainActivity.HilightActionEvent(MiddlePageAdapter.this.info.get(itemPosition).bottomInfo));
                    }
                });

                int padding = BHUtility.Density.convertDpToPixels(5f);
                item.setPadding(padding, padding, padding, padding);

                container.addView(item);
                return item;
                //endregion
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * One middle-slider page. topInfo is set by both constructors, while bottomInfo is set
         * only by the two-argument one, which is also the only one that sets isPoly to true.
         */
        class HilightPolyInfo {
            Boolean isPoly = false; HilightInfo topInfo; HilightInfo bottomInfo;
            HilightPolyInfo(HilightInfo topInfo) {
                this.isPoly = false;
                this.topInfo = topInfo;
            }
            HilightPolyInfo(HilightInfo topInfo, HilightInfo bottomInfo) {
                this.isPoly = true;
                this.topInfo = topInfo;
                this.bottomInfo = bottomInfo;
            }
        }

    }

    /**
     * Uses the same looping scheme as TopPageAdapter, but each page is widened on both sides by
     * page_padding, so the image sits narrowed in the middle of its page.
     */
    public static class BottomPageAdapter extends PagerAdapter {
        private HomeFragment fragment;
        /**
         * Extra horizontal inset in pixels, a quarter of the root width as computed in
         * initBottomSlider.
         */
        private int page_padding;
        private List<HilightInfo> info;

        BottomPageAdapter(HomeFragment fragment, int page_padding , List<HilightInfo> info) {
            this.fragment = fragment;
            this.page_padding = page_padding;
            this.info = info;
        }

        @Override
        public int getCount() {
            return BuildConfig.PAGEVIEW_LOOP_MAXSIZE * this.info.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position ) {
            final int itemPosition = position % this.info.size();

            View item = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.slider_mono_image_item, null);
            ImageView imgItem = item.findViewById(R.id.imgItem);

            Picasso.getInstance(this.fragment.getContext(), this.info.get(itemPosition).hilightImage)
                    .fit()
                    .centerCrop()
                    .transform(new RoundedTransformationBuilder().cornerRadiusDp(3).build())
                    .into(imgItem);

            int padding = BHUtility.Density.convertDpToPixels(5f);
            // Only the left and right sides get page_padding; the top and bottom keep the 5 dp, so
            // the image is narrowed but keeps the container's height.
            item.setPadding(padding + page_padding,padding,padding + page_padding,padding);
            imgItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.post(new MainActivity.HilightActionEvent(BottomPageAdapter.this.info.get(itemPosition)));
                }
            });

            container.addView(item);
            return item;

        }

        @Override
        public int getItemPosition(Object object) {
            // As in the top adapter, every page is rebuilt on any data change.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }

}
