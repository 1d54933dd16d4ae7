/*
 * Empty abstract base for the redeem screens, adding nothing to BaseFragment.
 */
package th.taldazo.toyota.application.view.fragment.redeem;

import th.taldazo.toyota.application.view.fragment.BaseFragment;

public abstract class BaseRedeemFragment extends BaseFragment {
}
