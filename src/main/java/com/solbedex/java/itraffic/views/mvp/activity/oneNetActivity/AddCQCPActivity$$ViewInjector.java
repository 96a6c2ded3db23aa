/*
 * Binds the add-plate screen's layout to its activity. inject looks up each required view by id
 * from the given source and stores the ones the activity keeps as fields. It also attaches click
 * listeners that forward taps to the activity's handler methods, and reset clears those fields
 * again. The two steps share only the target's fields. inject must run once the layout holds every
 * id, because every lookup is required and a missing or wrongly typed view throws, naming the
 * quoted field or method. Several ids share one handler, such as the 31 belong buttons that all go
 * to onCarBelongClick.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

/**
 * Implements the library's injector contract of bind then unbind for the activity. The type
 * parameter lets the same code serve AddCQCPActivity or any subclass of it, since it only touches
 * fields and methods declared there.
 */
public class AddCQCPActivity$$ViewInjector<T extends AddCQCPActivity> implements ButterKnife.Injector<T> {
    /**
     * For an activity, source is the activity itself and finder searches its window. target and
     * finder are final because the anonymous listeners below capture them and use them later, at
     * click time. Lookups run top to bottom, so if one id is absent the exception stops the method
     * there and leaves the fields above it already assigned.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. Each block overwrites it before calling
        // setOnClickListener, so a listener always lands on the view found in that same block.
        View view;
        //title_right_btn
        view = finder.findRequiredView(source, R.id.title_right_btn, "field 'registerText'");
        // castView checks that the found view fits the field's declared type, TextView here. On a
        // mismatch it fails with the quoted description, so the message names the field that did
        // not match.
        target.registerText = finder.castView(view, R.id.title_right_btn, "field 'registerText'");

        view = finder.findRequiredView(source, R.id.mycarpailist, "field 'mycarpailist'");
        // The ListView that the activity's inIt later gives its adapter over the shared plate
        // list.
        target.mycarpailist = finder.castView(view, R.id.mycarpailist, "field 'mycarpailist'");

        //ibtn_title_right
        view = finder.findRequiredView(source, R.id.ibtn_title_right, "field 'ibtnTitleRight' and method 'onTitleRightBtn'");
        target.ibtnTitleRight = finder.castView(view, R.id.ibtn_title_right, "field 'ibtnTitleRight'");
        // The library's debouncing listener uses a flag shared by all such listeners. A click that
        // arrives before the re-enable posted by the previous click has run is dropped, so a fast
        // double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // Opens the delete confirmation dialog; the activity makes this button visible
                // only when the presenter hands it an existing vehicle.
                target.onTitleRightBtn();
            }
        });

        //title_text
        view = finder.findRequiredView(source,R.id.title_text,"field 'tvTitle'");
        target.tvTitle = finder.castView(view,R.id.title_text,"field 'tvTitle'");

        //layout_add_vehicle_type
        view = finder.findRequiredView(source,R.id.layout_add_vehicle_type,"field 'layoutAddCarType'");
        // No castView here, because the field is declared as plain View and any found view already
        // fits.
        target.layoutAddCarType = view;

        //btn_add_vehicle_query
        view = finder.findRequiredView(source,R.id.btn_add_vehicle_query,"field 'btnAddVehicleQuery' and method 'onCarQuery'");
        target.btnAddVehicleQuery = finder.castView(view,R.id.btn_add_vehicle_query,"field 'btnAddVehicleQuery'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Starts plate validation and, if it passes, the network check that may append the
                // plate to the list.
                target.onCarQuery();
            }
        });

        //add_vehicle_belong
        view = finder.findRequiredView(source,R.id.add_vehicle_belong,"field 'layoutAddVehicleBelong'");
        // Stored as plain View; choosing a plate type later swaps this view's background drawable.
        target.layoutAddVehicleBelong = view;

        //tv_add_vehicle_belong_key
        view = finder.findRequiredView(source,R.id.tv_add_vehicle_belong_key,"field 'tvAddVehicleBelongKey' and method 'onAddCarBelong'");
        target.tvAddVehicleBelongKey = finder.castView(view,R.id.tv_add_vehicle_belong_key,"field 'tvAddVehicleBelongKey'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Shows the prefix picker overlay. The icon bound further down calls the same
                // method, so a tap on either opens the picker.
                target.onAddCarBelong();
            }
        });

        //tv_add_vehicle_city
        view = finder.findRequiredView(source,R.id.tv_add_vehicle_city,"field 'tvAddVehicleCity' and method 'onAddCarCity'");
        target.tvAddVehicleCity = finder.castView(view,R.id.tv_add_vehicle_city,"field 'tvAddVehicleCity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Launches the city picker for a result; the arrow bound further down calls the
                // same method.
                target.onAddCarCity();
            }
        });

        //tv_add_vehicle_type
        view = finder.findRequiredView(source,R.id.tv_add_vehicle_type,"field 'tvAddVehicleType' and method 'onSelectCarType'");
        target.tvAddVehicleType = finder.castView(view,R.id.tv_add_vehicle_type,"field 'tvAddVehicleType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Launches the car type picker for a result, handled in the activity's
                // onActivityResult.
                target.onSelectCarType();
            }
        });

        //et_add_vehicle_vin_number
        view = finder.findRequiredView(source,R.id.et_add_vehicle_vin_number,"field 'etAddVehicleVinNumber'");
        // Text inputs bound without listeners. Their contents are read only when the activity
        // needs them, for example by the getters the presenter calls.
        target.etAddVehicleVinNumber = finder.castView(view,R.id.et_add_vehicle_vin_number,"field 'etAddVehicleVinNumber'");

        //et_add_vehicle_remarks
        view = finder.findRequiredView(source,R.id.et_add_vehicle_remarks,"field 'etAddVehicleRemarks'");
        target.etAddVehicleRemarks = finder.castView(view,R.id.et_add_vehicle_remarks,"field 'etAddVehicleRemarks'");

        //et_add_vehicle_num
        view = finder.findRequiredView(source,R.id.et_add_vehicle_num,"field 'etAddVehicleNum'");
        target.etAddVehicleNum = finder.castView(view,R.id.et_add_vehicle_num,"field 'etAddVehicleNum'");

        //jsr_name
        view = finder.findRequiredView(source,R.id.jsr_name,"field 'jsr_name'");
        // The three driver inputs below are checked by onCarQuery in the order name, licence,
        // class. The licence text must be exactly 18 characters.
        target.jsr_name = finder.castView(view,R.id.jsr_name,"field 'jsr_name'");

        //jsz_name
        view = finder.findRequiredView(source,R.id.jsz_name,"field 'jsz_name'");
        target.jsz_name = finder.castView(view,R.id.jsz_name,"field 'jsz_name'");

        //jscx_name
        view = finder.findRequiredView(source,R.id.jscx_name,"field 'jscx_name'");
        target.jscx_name = finder.castView(view,R.id.jscx_name,"field 'jscx_name'");

        //iv_add_vehicle_belong_key_icon
        view = finder.findRequiredView(source,R.id.iv_add_vehicle_belong_key_icon,"field 'ivAddVehicleBelongKeyIcon' and method 'onAddCarBelong'");
        // Second binding of onAddCarBelong, so the icon and the prefix text behave the same.
        target.ivAddVehicleBelongKeyIcon = finder.castView(view,R.id.iv_add_vehicle_belong_key_icon,"field 'ivAddVehicleBelongKeyIcon'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onAddCarBelong();
            }
        });

        //et_add_vehicle_engine_num
        view = finder.findRequiredView(source,R.id.et_add_vehicle_engine_num,"field 'etAddVehicleEngineNum'");
        target.etAddVehicleEngineNum = finder.castView(view,R.id.et_add_vehicle_engine_num,"field 'etAddVehicleEngineNum'");

        //tv_add_vehicle_num_type
        view = finder.findRequiredView(source,R.id.tv_add_vehicle_num_type,"field 'tvAddVehicleNumType' and method 'onAddcarNumberType'");
        target.tvAddVehicleNumType = finder.castView(view,R.id.tv_add_vehicle_num_type,"field 'tvAddVehicleNumType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // Passes the tapped view p0 on, because the handler is declared with a View
                // parameter. The handler only shows the plate type overlay and does not read it.
                target.onAddcarNumberType(p0);
            }
        });

        view = finder.findRequiredView(source,R.id.tvAddvehicle_annual_expiration_information,"field 'tvAddvehicleAnnualExpirationInformation'");
        // Filled with the formatted expiry date when the loaded vehicle has one.
        target.tvAddvehicleAnnualExpirationInformation = finder.castView(view,R.id.tvAddvehicle_annual_expiration_information,"field 'tvAddvehicleAnnualExpirationInformation'");

        view = finder.findRequiredView(source,R.id.layout_annual_expiration,"field 'layoutAnnualExpiration'");
        // Container for the expiry row. initDataShow hides it first and shows it only when an
        // expiry value exists.
        target.layoutAnnualExpiration = view;

        view = finder.findRequiredView(source,R.id.tv_sync_tip,"field 'tvSyncTip'");
        target.tvSyncTip = finder.castView(view,R.id.tv_sync_tip,"field 'tvSyncTip'");

        view = finder.findRequiredView(source,R.id.tv_sync_tip2,"field 'tvSyncTip2'");
        target.tvSyncTip2 = finder.castView(view,R.id.tv_sync_tip2,"field 'tvSyncTip2'");

        // The field type is RelativeLayout, so castView rejects any other kind of view here. A tap
        // opens login when the user is not signed in.
        view = finder.findRequiredView(source,R.id.layout_sync,"field 'layoutSync' and method 'onLayoutSync'");
        target.layoutSync = finder.castView(view,R.id.layout_sync,"field 'layoutSync'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onLayoutSync();
            }
        });

        // The overlay itself is clickable, and a tap on it hides it. The same pattern is used for
        // the engine help and prefix picker overlays below.
        view = finder.findRequiredView(source, R.id.layout_select_vehicle_number_type, "field 'layoutSelectVehicleNumberType' and method 'layoutSelectVehicleNumberTypeOnClick'");
        target.layoutSelectVehicleNumberType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.layoutSelectVehicleNumberTypeOnClick();
            }
        });


        view = finder.findRequiredView(source, R.id.layout_add_car_engine_help_tip, "field 'layoutAddCarEngineHelpTip' and method 'layoutAddCarEngineHelpTipOnclick'");
        target.layoutAddCarEngineHelpTip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.layoutAddCarEngineHelpTipOnclick();
            }
        });

        view = finder.findRequiredView(source, R.id.layout_select_belong_key_detail, "field 'layoutSelectBelongKeyDetail' and method 'layoutSelectBelongKeyDetailOnClick'");
        target.layoutSelectBelongKeyDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.layoutSelectBelongKeyDetailOnClick();
            }
        });

        // The description has only a method part because no field receives this view; it is looked
        // up just to attach the listener.
        view = finder.findRequiredView(source, R.id.iv_sync_close, "method 'onSyncTipClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onSyncTipClose();
            }
        });


        view = finder.findRequiredView(source, R.id.layout_add_vehicle_select_vehicle_number_type_detail_bg, "method 'layoutAddVehicleSelectVehicleNumberTypeDetailBgOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.layoutAddVehicleSelectVehicleNumberTypeDetailBgOnClick();
            }
        });


        // castParam casts the tapped view to TextView at click time and fails with the method and
        // parameter names if it is not one. The small and large options share one handler, which
        // tells them apart by the view's String tag.
        view = finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small, "method 'tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(finder.<TextView>castParam(p0, "doClick", 0, "tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick", 0));
            }
        });


        // The large-plate option. A tag of "01" gives the large icon and grey text, and "02" gives
        // the small icon and white text.
        view = finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_large, "method 'tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(finder.<TextView>castParam(p0, "doClick", 0, "tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick", 0));
            }
        });


        // Hides the plate type overlay without changing the chosen type.
        view = finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn, "method 'tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick();
            }
        });


        // The arrow beside the plate type text opens the same overlay through the same method as
        // the text itself.
        view = finder.findRequiredView(source, R.id.iv_add_vehicle_num_type_arrow_right, "method 'onAddcarNumberType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onAddcarNumberType(p0);
            }
        });


        view = finder.findRequiredView(source, R.id.iv_add_vehicle_engine_tip_detail_cancel, "method 'ivAddVehicleEngineTipDetailCancelOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.ivAddVehicleEngineTipDetailCancelOnClick();
            }
        });


        // This icon and the background view bound next both forward to one method.
        view = finder.findRequiredView(source, R.id.iv_add_vehicle_engine_tip_detail, "method 'ivAddVehicleEngineTipDetailOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.ivAddVehicleEngineTipDetailOnClick();
            }
        });


        view = finder.findRequiredView(source, R.id.layout_add_vehicle_engine_tip_bg, "method 'ivAddVehicleEngineTipDetailOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.ivAddVehicleEngineTipDetailOnClick();
            }
        });


        // Shows the engine number help overlay; its background and cancel icon hide it again.
        view = finder.findRequiredView(source, R.id.iv_engine_tip, "method 'onEngineHelpTip'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onEngineHelpTip();
            }
        });

        // The title back arrow goes through the same unsaved-data confirmation as the hardware
        // back key.
        view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onPageBack();
            }
        });

        // Arrow twin of the city text, so both start the city picker.
        view = finder.findRequiredView(source, R.id.iv_select_city_arrow_right, "method 'onAddCarCity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onAddCarCity();
            }
        });

        // Arrow twin of the car type text, so both start the car type picker.
        view = finder.findRequiredView(source, R.id.iv_add_vehicle_type_arrow_right, "method 'onSelectCarType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onSelectCarType();
            }
        });

        // These 31 buttons, widget_belong_01 to widget_belong_31, each get their own listener but
        // share onCarBelongClick. The tapped button's label becomes the plate prefix, and the
        // picker overlay closes.
        view = finder.findRequiredView(source, R.id.widget_belong_01, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });

        view = finder.findRequiredView(source, R.id.widget_belong_02, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });

        view = finder.findRequiredView(source, R.id.widget_belong_03, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });

        view = finder.findRequiredView(source, R.id.widget_belong_04, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });

        view = finder.findRequiredView(source, R.id.widget_belong_05, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });

        view = finder.findRequiredView(source, R.id.widget_belong_06, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });

        view = finder.findRequiredView(source, R.id.widget_belong_07, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });

        view = finder.findRequiredView(source, R.id.widget_belong_08, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });

        view = finder.findRequiredView(source, R.id.widget_belong_09, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });

        // The tapped button reaches the shared handler only through p0. The captured view variable
        // was overwritten by later lookups long before any click happens.
        view = finder.findRequiredView(source, R.id.widget_belong_10, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });

        view = finder.findRequiredView(source, R.id.widget_belong_11, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });

        view = finder.findRequiredView(source, R.id.widget_belong_12, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });

        view = finder.findRequiredView(source, R.id.widget_belong_13, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });

        view = finder.findRequiredView(source, R.id.widget_belong_14, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });

        view = finder.findRequiredView(source, R.id.widget_belong_15, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });

        view = finder.findRequiredView(source, R.id.widget_belong_16, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });

        view = finder.findRequiredView(source, R.id.widget_belong_17, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });

        view = finder.findRequiredView(source, R.id.widget_belong_18, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });

        view = finder.findRequiredView(source, R.id.widget_belong_19, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });

        // findRequiredView checks only that the id exists. A view that is not a Button passes
        // injection and fails only when castParam runs on the first tap.
        view = finder.findRequiredView(source, R.id.widget_belong_20, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });

        view = finder.findRequiredView(source, R.id.widget_belong_21, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });

        view = finder.findRequiredView(source, R.id.widget_belong_22, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });

        view = finder.findRequiredView(source, R.id.widget_belong_23, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });

        view = finder.findRequiredView(source, R.id.widget_belong_24, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });

        view = finder.findRequiredView(source, R.id.widget_belong_25, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });

        view = finder.findRequiredView(source, R.id.widget_belong_26, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });

        view = finder.findRequiredView(source, R.id.widget_belong_27, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = finder.findRequiredView(source, R.id.widget_belong_28, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = finder.findRequiredView(source, R.id.widget_belong_29, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = finder.findRequiredView(source, R.id.widget_belong_30, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        // Last belong button. None of these listener-only bindings has a field, so reset has
        // nothing to clear for them.
        view = finder.findRequiredView(source, R.id.widget_belong_31, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


    }

    /**
     * Nulls each of the 27 fields that inject assigned, so the activity no longer holds the views
     * through them. The click listeners stay attached to the views, because only fields are
     * cleared.
     */
    @Override public void reset(T target) {
        target.registerText = null;
        target.mycarpailist = null;
        target.ibtnTitleRight = null;
        target.tvTitle = null;
        target.layoutAddCarType = null;
        target.btnAddVehicleQuery = null;
        target.layoutAddVehicleBelong = null;
        target.tvAddVehicleBelongKey = null;
        target.tvAddVehicleCity = null;
        target.tvAddVehicleType = null;
        target.etAddVehicleVinNumber = null;
        target.etAddVehicleRemarks = null;
        target.etAddVehicleNum = null;
        target.jsr_name = null;
        target.jsz_name = null;
        target.jscx_name = null;
        target.ivAddVehicleBelongKeyIcon = null;
        target.etAddVehicleEngineNum = null;
        target.tvAddVehicleNumType = null;
        target.tvAddvehicleAnnualExpirationInformation = null;
        target.layoutAnnualExpiration = null;
        target.tvSyncTip = null;
        target.tvSyncTip2 = null;
        target.layoutSync = null;
        target.layoutSelectVehicleNumberType = null;
        target.layoutAddCarEngineHelpTip = null;
        target.layoutSelectBelongKeyDetail = null;
    }
}
