/*
 * Fetches terms data from a REST service through RxJava and shows its privacy-policy field as HTML
 * in the shared fragment_term layout. The request starts from onViewCreated. onSubscribe hides the
 * content and shows a progress indicator, onNext reveals the content, and onComplete or onError
 * hide the indicator. A failed request also shows a warning dialog. The Disposable saved at
 * subscribe time is disposed in onDestroyView.
 */
package th.taldazo.toyota.application.view.fragment.main;

import android.os.Bundle;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import th.co.elrimex.service.BHSoapService;
import th.taldazo.toyota.application.R;
import th.taldazo.toyota.application.databinding.FragmentTermBinding;
import th.taldazo.toyota.rest.ApiClient;
import th.taldazo.toyota.rest.Subscribe;
import th.taldazo.toyota.rest.term.TermServices;
import th.taldazo.toyota.rest.term.models.TermInfo;
import th.taldazo.toyota.utility.dialog.WarningDialog;

public class PrivacyPolicyFragment extends BaseMainFragment {

    /**
     * Binding for fragment_term, which this screen shares with terms content. That is why the
     * title is set in code.
     */
    FragmentTermBinding binding;
    private BHSoapService.SOAPHandler handler;
    /**
     * Set in onSubscribe and disposed in onDestroyView. It stays null if the view is destroyed
     * before the subscription starts.
     */
    private Disposable disposable;

    public static PrivacyPolicyFragment newInstance() {
        Bundle bundle = new Bundle();
        PrivacyPolicyFragment fragment = new PrivacyPolicyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_term, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState, @Nullable Bundle savedStackState) {
        super.onViewCreated(view, savedInstanceState, savedStackState);

        // The title comes from menu_privacy, overriding whatever the shared layout shows.
        binding.txtTitle.setText(getString(R.string.menu_privacy));

        initProcess();
    }

    /**
     * Work runs on the default subscribe scheduler. Results come back on the Android main thread,
     * so every callback below may touch views directly.
     */
    private void initProcess() {
        ApiClient.getInstance(getActivity())
                .create(TermServices.class)
                .getTerm()
                .subscribeOn(Subscribe.getInstance().defaultSubscribeScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TermInfo>() {
                               @Override
                               public void onSubscribe(Disposable d) {
                                   // Saves the Disposable before anything else, so onDestroyView
                                   // can cancel the request from the moment it starts. The scroll
                                   // view stays hidden until content arrives.
                                   disposable = d;
                                   binding.sclMain.setVisibility(View.GONE);
                                   binding.viwIndicator.show();
                               }

                               @Override
                               public void onNext(TermInfo response) {
                                   // Only the privacy-policy string is used from TermInfo. The
                                   // scroll view becomes visible here and not in onComplete, so it
                                   // stays hidden when the request fails.
                                   initTermAndCondition(response.getPrivacyPolicy());
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // RxJava calls either onError or onComplete, not both. So the
                                   // indicator must also be hidden here. String.valueOf turns a
                                   // null message into "null" rather than passing null to the
                                   // logger.
                                   Log.e("onApiError:", String.valueOf(e.getLocalizedMessage()));

                                   binding.viwIndicator.hide();

                                   WarningDialog.show(getActivity(), R.string.label_service_unavailable);
                               }

                               @Override
                               public void onComplete() {
                                   // Hides the indicator after a successful emission. The error
                                   // path hides it separately.
                                   binding.viwIndicator.hide();
                               }
                           }
                );
    }

    /**
     * String content is rendered as HTML through the custom text view's setHtmlText. The Spanned
     * overload below sets already-styled text with setText. Both reveal the scroll view first.
     */
    private void initTermAndCondition(String html) {
        binding.sclMain.setVisibility(View.VISIBLE);

        binding.txtContent.setHtmlText(html);
    }

    private void initTermAndCondition(Spanned text) {
        binding.sclMain.setVisibility(View.VISIBLE);

        binding.txtContent.setText(text);
    }

    /**
     * Base class hooks: tab menu visible, page name "Privacy Policy", and no session required.
     */
    @Override
    protected boolean setTabMenuVisibility() {
        return true;
    }

    @Override
    protected String setPageName() {
        return "Privacy Policy";
    }

    @Override
    protected boolean setRequireSession() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        BHSoapService.SOAPCancel.Cancellation(handler);
        // Disposes the request still running, so its callbacks do not reach a view that is gone.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
