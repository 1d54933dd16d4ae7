package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import th.taldazo.toyota.application.R;

public abstract class ViewContentpopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout idcPopup;

  @NonNull
  public final ViewPager vpgPopup;

  protected ViewContentpopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, LinearLayout idcPopup, ViewPager vpgPopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.idcPopup = idcPopup;
    this.vpgPopup = vpgPopup;
  }

  @NonNull
  public static ViewContentpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewContentpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewContentpopupBinding>inflateInternal(inflater, R.layout.view_contentpopup, root, attachToRoot, component);
  }

  @NonNull
  public static ViewContentpopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewContentpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewContentpopupBinding>inflateInternal(inflater, R.layout.view_contentpopup, null, false, component);
  }

  public static ViewContentpopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewContentpopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewContentpopupBinding)bind(component, view, R.layout.view_contentpopup);
  }
}
