/*
 * Declares the view fields of the create-store screen and the static factories that inflate
 * activity_create_shop or wrap a view already built from it. Each factory casts the binding
 * returned by the data-binding runtime. The usual order is to obtain an instance through inflate
 * or bind and then call setViewModel. The view model is kept in mViewModel, which getViewModel
 * returns and which the implementing subclass reads when it writes values into the views.
 */
package com.belrelor.mddmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.amap.api.maps.MapView;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.claim.CreateShopViewModel;
import com.belrelor.mddmerchant.widget.WhiteUIHeader2;
import com.britetix.util.widget.CustomTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for activity_create_shop: the create-store form bound to CreateShopViewModel. Name, address
 * and contact fields are two-way; type, label, region and hours are shown from the view model.
 */
public abstract class CreateShopBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor from views the subclass has
     * already located in the inflated layout, so none of them changes for the life of the binding.
     */
    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etContactName;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final WhiteUIHeader2 header;

    @NonNull
    public final CircleImageView ivLogo;

    @NonNull
    public final ConstraintLayout lytCity;

    @NonNull
    public final LinearLayout lytContent;

    @NonNull
    public final ConstraintLayout lytDistrict;

    @NonNull
    public final ConstraintLayout lytLabel;

    @NonNull
    public final ConstraintLayout lytLogo;

    @NonNull
    public final ConstraintLayout lytTime;

    @NonNull
    public final ConstraintLayout lytType;

    /**
     * The binding only holds this map view reference; nothing in this class drives the map.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final CustomTextView tvCreate;

    @Bindable
    protected CreateShopViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve. The view
     * arguments are stored unchanged in the order they are declared.
     */
    protected CreateShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etAddress
        , EditText etContactName
        , EditText etName
        , EditText etPhone
        , WhiteUIHeader2 header
        , CircleImageView ivLogo
        , ConstraintLayout lytCity
        , LinearLayout lytContent
        , ConstraintLayout lytDistrict
        , ConstraintLayout lytLabel
        , ConstraintLayout lytLogo
        , ConstraintLayout lytTime
        , ConstraintLayout lytType
        , MapView mapView
        , TextView tvCity
        , CustomTextView tvCreate
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
        this.etContactName = etContactName;
        this.etName = etName;
        this.etPhone = etPhone;
        this.header = header;
        this.ivLogo = ivLogo;
        this.lytCity = lytCity;
        this.lytContent = lytContent;
        this.lytDistrict = lytDistrict;
        this.lytLabel = lytLabel;
        this.lytLogo = lytLogo;
        this.lytTime = lytTime;
        this.lytType = lytType;
        this.mapView = mapView;
        this.tvCity = tvCity;
        this.tvCreate = tvCreate;
    }

    /**
     * Implementations store the view model and schedule a rebind, so the views show the new values
     * only after the pending bindings run.
     */
    public abstract void setViewModel(@Nullable CreateShopViewModel viewModel);

    /**
     * Returns null until setViewModel has been called with a non-null value.
     */
    @Nullable
    public CreateShopViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the component set as default on DataBindingUtil. When attachToRoot is true, the
     * inflated layout is added to root.
     */
    @NonNull
    public static CreateShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static CreateShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CreateShopBinding)ViewDataBinding.<CreateShopBinding>inflateInternal(inflater, R.layout.activity_create_shop, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout parameters of the layout's root element are not
     * resolved against any container.
     */
    @NonNull
    public static CreateShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    @NonNull
    public static CreateShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CreateShopBinding)ViewDataBinding.<CreateShopBinding>inflateInternal(inflater, R.layout.activity_create_shop, null, false, component);
    }

    /**
     * Uses the default component. The overload it delegates to does the lookup and the cast.
     */
    public static CreateShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /** @deprecated */
    @Deprecated
    public static CreateShopBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_create_shop, or the cast throws ClassCastException.
        return (CreateShopBinding)bind(component, view, R.layout.activity_create_shop);
    }
}
