/*
 * Abstract subclass of BaseFragment that adds no members of its own; CardFragment extends it.
 */
package th.taldazo.toyota.application.view.fragment.main;

import th.taldazo.toyota.application.view.fragment.BaseFragment;

public abstract class BaseMainFragment extends BaseFragment {
}
