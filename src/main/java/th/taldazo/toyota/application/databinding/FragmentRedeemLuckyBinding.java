/*
 * Exposes the four views of the fragment_redeem_lucky layout as public final fields: a button, an
 * image, and the app's exception and indicator views. inflate builds the layout, and bind wraps a
 * tree already inflated from it. Both paths go through ViewDataBinding, which creates the concrete
 * subclass, and that subclass supplies the views to the protected constructor.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import th.taldazo.toyota.application.R;
import th.taldazo.toyota.utility.context.ExceptionView;
import th.taldazo.toyota.utility.context.IndicatorView;

public abstract class FragmentRedeemLuckyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRoller;

  @NonNull
  public final ImageView imgRoller;

  @NonNull
  public final ExceptionView viwException;

  @NonNull
  public final IndicatorView viwIndicator;

  /**
   * Views are taken in the order button, image, exception view, indicator view, and the subclass's
   * call must use that same order.
   */
  protected FragmentRedeemLuckyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRoller, ImageView imgRoller, ExceptionView viwException, IndicatorView viwIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRoller = btnRoller;
    this.imgRoller = imgRoller;
    this.viwException = viwException;
    this.viwIndicator = viwIndicator;
  }

  @NonNull
  public static FragmentRedeemLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedeemLuckyBinding>inflateInternal(inflater, R.layout.fragment_redeem_lucky, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedeemLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached and
    // without parent layout parameters.
    return ViewDataBinding.<FragmentRedeemLuckyBinding>inflateInternal(inflater, R.layout.fragment_redeem_lucky, null, false, component);
  }

  public static FragmentRedeemLuckyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemLuckyBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view tree already inflated from fragment_redeem_lucky; the cast
    // depends on that layout id.
    return (FragmentRedeemLuckyBinding)bind(component, view, R.layout.fragment_redeem_lucky);
  }
}
