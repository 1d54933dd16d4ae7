package th.taldazo.toyota.utility.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dmap.tmex.R;

import java.util.ArrayList;
import java.util.List;

import th.co.elrimex.service.BHSoapService;
import th.co.elrimex.utility.BHUtility;
import th.taldazo.toyota.application.Application;
import th.taldazo.toyota.application.BuildConfig;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.application.databinding.ViewContentpopupBinding;
import th.taldazo.toyota.application.view.activity.main.MainActivity;
import th.taldazo.toyota.soap.tmex.GetPopupImage;
import th.taldazo.toyota.soap.tmex.GetPopupImageResponse;
import th.taldazo.toyota.soap.tmex.TmexPopupImageInfo;
import th.taldazo.toyota.utility.EventBus;
import th.taldazo.toyota.utility.Picasso;

/**
 * The server's popup images over the main screen, one per page. Tapping an image posts its link
 * as a HilightActionEvent and closes the popup; the close button only closes it.
 */
public final class ContentPopupDialog extends DialogFragment {

    private ViewContentpopupBinding binding;

    private static ContentPopupDialog Builder() {
        return new ContentPopupDialog();
    }

    /**
     * Asks the server for the popup images first and opens the dialog only when there is at least
     * one, so without popup images nothing is shown.
     */
    public static void show(final MainActivity activity) {
        GetPopupImage request = new GetPopupImage();
        request.accessKey = "YOUR_ACCESS_KEY";
        request.appVersion = BuildConfig.VERSION_NAME;
        ServiceController.TMEX.call().getPopupImage(request, BHSoapService.SOAPAction.Callback(activity, GetPopupImageResponse.class, new BHSoapService.SOAPAction.SOAPInterface<GetPopupImageResponse>() {
            @Override
            public void onBegin(BHSoapService.SOAPHandler handler) {

            }

            @Override
            public void onSuccess(GetPopupImageResponse response) {
                if (response.getPopupImageResult.isSuccess
                        && response.getPopupImageResult.info != null
                        && response.getPopupImageResult.info.tmexPopupImageInfo != null
                        && !response.getPopupImageResult.info.tmexPopupImageInfo.isEmpty()) {
                    open(activity, new ArrayList<>(response.getPopupImageResult.info.tmexPopupImageInfo));
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                // The popup is optional, so a failed call shows nothing.
            }

            @Override
            public void onFinally() {

            }
        }));
    }

    private static void open(MainActivity activity, ArrayList<TmexPopupImageInfo> items) {
        // The answer may arrive after the main screen has gone or saved its state, when a commit
        // would throw.
        if (!activity.isFinishing() && !activity.getSupportFragmentManager().isStateSaved()
                && activity.getSupportFragmentManager().findFragmentByTag(Application.Ops.DIALOG_TAG_NAME.CONTENT_POPUP_DIALOG) == null) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putSerializable("POPUP_INFO", items);
            ContentPopupDialog dialog = ContentPopupDialog.Builder();
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.theme_dialog);
            dialog.setArguments(bundle);
            dialog.show(transaction, Application.Ops.DIALOG_TAG_NAME.CONTENT_POPUP_DIALOG);
        }
    }

    @SuppressWarnings("unchecked")
    private void initialView() {
        final List<TmexPopupImageInfo> items = (List<TmexPopupImageInfo>) this.getArguments().getSerializable("POPUP_INFO");
        binding.vpgPopup.setAdapter(new PopupPageAdapter(items));

        // One dot per image, only when there is more than one to page through.
        if (items.size() > 1) {
            int size = BHUtility.Density.convertDpToPixels(16f);
            int padding = BHUtility.Density.convertDpToPixels(2f);
            for (int i = 0; i < items.size(); i++) {
                ImageView imgView = new ImageView(getActivity());
                imgView.setImageResource(R.drawable.img_iph_home_pager_indicator);
                imgView.setPadding(padding, padding, padding, padding);
                imgView.setSelected(i == 0);
                binding.idcPopup.addView(imgView, new LinearLayout.LayoutParams(size, size));
            }
            binding.vpgPopup.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    for (int i = 0; i < binding.idcPopup.getChildCount(); i++) {
                        binding.idcPopup.getChildAt(i).setSelected(i == position);
                    }
                }
            });
        }

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContentPopupDialog.this.dismiss();
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_contentpopup, container, false);
        if (this.getDialog() != null && this.getDialog().getWindow() != null) {
            this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.getDialog().getWindow().setDimAmount(0.3f);
        }
        this.initialView();
        this.setCancelable(true);
        return binding.getRoot();
    }

    /**
     * One page per popup image.
     */
    private final class PopupPageAdapter extends PagerAdapter {

        private final List<TmexPopupImageInfo> items;

        PopupPageAdapter(List<TmexPopupImageInfo> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final TmexPopupImageInfo item = this.items.get(position);

            ImageView imgItem = new ImageView(container.getContext());
            imgItem.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imgItem.setContentDescription(item.title);
            Picasso.getInstance(container.getContext(), item.image).into(imgItem);
            imgItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.post(new MainActivity.HilightActionEvent(item.linkType, item.param, item.externalUrl, item.title));
                    ContentPopupDialog.this.dismiss();
                }
            });

            container.addView(imgItem);
            return imgItem;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
