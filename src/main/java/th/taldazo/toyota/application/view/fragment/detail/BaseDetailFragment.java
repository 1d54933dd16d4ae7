/*
 * Common parent for detail screens; it adds nothing to BaseFragment and only passes onViewCreated
 * up.
 */
package th.taldazo.toyota.application.view.fragment.detail;

import android.os.Bundle;
import android.view.View;

import th.taldazo.toyota.application.view.fragment.BaseFragment;

public abstract class BaseDetailFragment extends BaseFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState, Bundle savedStackState) {
        super.onViewCreated(view, savedInstanceState, savedStackState);
    }
}
