/*
 * Loads the terms and conditions through a REST Observable and shows the returned text as HTML
 * inside a scroll view. The request runs on the default subscribe scheduler, and its results are
 * delivered on the Android main thread. A loading indicator shows until the request completes, and
 * a warning dialog shows if it fails. No state is saved, so every view creation requests the terms
 * again. The subscription is kept and disposed in onDestroyView.
 */
package th.taldazo.toyota.application.view.fragment.main;

import android.os.Bundle;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

public class TermFragment extends BaseMainFragment {

    FragmentTermBinding binding;
    private BHSoapService.SOAPHandler handler;
    /**
     * Set in onSubscribe, so it is non-null once the request has started.
     */
    private Disposable disposable;

    public static TermFragment newInstance() {
        Bundle args = new Bundle();

        TermFragment fragment = new TermFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_term, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState, @Nullable Bundle savedStackState) {
        super.onViewCreated(view, savedInstanceState, savedStackState);
        binding.txtTitle.setText(getString(R.string.menu_term));
        initProcess();
    }

    private void initProcess() {
        // observeOn makes every callback below run on the main thread, where they may touch the
        // views.
        ApiClient.getInstance(getActivity()).create(TermServices.class).getTerm()
                .subscribeOn(Subscribe.getInstance().defaultSubscribeScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TermInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        // The content stays hidden until onNext supplies text.
                        binding.sclMain.setVisibility(View.GONE);
                        binding.viwIndicator.show();
                    }

                    @Override
                    public void onNext(TermInfo info) {
                        initTermAndCondition(info.getTermAndCondition());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into the text "null" instead of
                        // throwing.
                        Log.e("onApiError:", String.valueOf(e.getLocalizedMessage()));
                        // RxJava calls either onError or onComplete, not both, so the indicator
                        // must also be hidden here.
                        binding.viwIndicator.hide();
                        WarningDialog.show(getActivity(), R.string.label_service_unavailable);

                    }

                    @Override
                    public void onComplete() {
                        binding.viwIndicator.hide();
                    }
                });
    }

    /**
     * This String overload is the one onNext uses; it passes the text to setHtmlText so the markup
     * is rendered.
     */
    private void initTermAndCondition(String termAndCondition) {
        binding.sclMain.setVisibility(View.VISIBLE);
        binding.txtContent.setHtmlText(termAndCondition);
    }

    private void initTermAndCondition(Spanned termAndCondition) {
        binding.sclMain.setVisibility(View.VISIBLE);
        binding.txtContent.setText(termAndCondition);
    }

    @Override
    protected String setPageName() {
        return "term";
    }

    @Override
    protected boolean setRequireSession() {
        // The terms page opens without a session, unlike the redeem history page.
        return false;
    }

    @Override
    protected boolean setTabMenuVisibility() {
        return true;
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
