/*
 * Base fragment that keeps a subclass-defined bundle across view recreation and routes transition
 * animations through overridable hooks. The instance is retained, and onDestroyView asks
 * onSavedStackState to fill a fresh bundle, which it then stores. The next onViewCreated and
 * onActivityCreated pass that bundle to their three-argument forms. BHBus registration happens in
 * the three-argument onViewCreated and unregistration in onDestroyView. onCreateAnimation prefers
 * a static animation set through Util, otherwise loads nextAnim, and attaches a listener that
 * calls the onAnimation hooks.
 */
package th.co.elrimex.context;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import th.co.elrimex.utility.BHBus;

/**
 *
 * BHFragment is a wrapper of {@link Fragment} with some special and necessary features
 *
 */
public class BHFragment extends Fragment {

    /**
     * Null until the first onDestroyView; afterwards holds the bundle that onSavedStackState
     * filled.
     */
    private Bundle savedStackState = null;

    private Animation animation = null;

    public BHFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    @Deprecated
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view, savedInstanceState, getStackState());
    }

    /**
     * Subclasses overriding this must call super, or the fragment is never registered with BHBus
     * although onDestroyView still unregisters it.
     */
    public void onViewCreated(View view, Bundle savedInstanceState, Bundle savedStackState) {
        BHBus.getInstance().register(this);

    }

    @Override
    @Deprecated
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onActivityCreated(savedInstanceState, getStackState());
    }

    public void onActivityCreated(Bundle savedInstanceState, Bundle savedStackState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps savedStackState alive across configuration changes.
        super.setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        Bundle bundle = new Bundle();
        // The bundle is filled and stored before unregistering and before super tears the view
        // down, so onSavedStackState can still read view state.
        onSavedStackState(bundle);
        setStackState(bundle);
        BHBus.getInstance().unregister(this);
        super.onDestroyView();
    }

    private Bundle getStackState() {
        return this.savedStackState;
    }

    private void setStackState(Bundle stackState) {
        if (stackState != null) {
            this.savedStackState = stackState;
        }
    }

    public void onSavedStackState(Bundle savedStackState) {

    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation = super.onCreateAnimation(transit, enter, nextAnim);
        // A custom animation set through Util overrides every fragment transition until
        // clearCustomAnimation; otherwise a nonzero nextAnim is loaded when super returns none.
        if (Util.customAnimation != null) {
            animation = Util.customAnimation;
        } else if (animation == null && nextAnim != 0) {
            animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        }

        if (animation != null) {
            // Setting a listener replaces any earlier one on the same Animation, so with the
            // shared custom animation only the fragment that created it last receives the hook
            // calls.
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    onAnimationStarted(animation);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    onAnimationEnded(animation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    onAnimationRepeated(animation);
                }
            });
        }
        return animation;
    }

    protected void onAnimationStarted(Animation animation) {

    }

    protected void onAnimationEnded(Animation animation) {

    }

    protected void onAnimationRepeated(Animation animation) {

    }

    public static class Util {

        private static Animation customAnimation = null;

        public static void setCustomAnimation(Animation fragmentAnimation) {
            customAnimation = fragmentAnimation;
        }

        public static void clearCustomAnimation() {
            customAnimation = null;
        }

        public static void setAnimationListener(BHFragment fragment, Animation.AnimationListener listenerToSet) {
        }
    }
}
