/*
 * Binds AddCPActivity to its inflated layout. inject finds each view the activity asks for by id,
 * stores the ones backed by fields in the activity's package-private fields, and attaches
 * debouncing click listeners that forward taps to the activity's handler methods. Several ids
 * share one handler: the prefix label and its icon, the two number-type options, and the 31 prefix
 * keys. Lookups run in a fixed order, and a missing or wrongly typed view stops injection with an
 * error naming the field or method. reset clears the field references afterwards but leaves the
 * listeners on the views.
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
 * Generic over AddCPActivity and its subclasses, so one injector serves any T that extends it. It
 * reads and writes the package-private fields of the activity directly, which is why it must sit
 * in the activity's package.
 */
public class AddCPActivity$$ViewInjector<T extends AddCPActivity> implements ButterKnife.Injector<T> {
  /**
   * Binds in one pass. For each id it finds the view in source through finder, casts it to the
   * field's type, stores it on target, and then attaches a click listener where a handler is
   * declared. target is final because the anonymous listeners capture it and call into it long
   * after inject returns.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each listener attaches to the view found
    // just before it, so a statement moved between a lookup and its setOnClickListener would wire
    // the wrong view.
    View view;
    // findRequiredView fails with an error that quotes the description string when source has no
    // view with this id. A layout that lacks the id stops the whole injection here, and the fields
    // after it stay unset.
    view = finder.findRequiredView(source, R.id.title_right_btn, "field 'registerText'");
    // castView converts to the declared field type, here TextView, and fails with the same
    // description when the view is of another class.
    target.registerText = finder.castView(view, R.id.title_right_btn, "field 'registerText'");
    // The plate list view; the activity installs its adapter only after injection has finished.
    view = finder.findRequiredView(source, R.id.mycarpailist, "field 'mycarpailist'");
    target.mycarpailist = finder.castView(view, R.id.mycarpailist, "field 'mycarpailist'");
    // These three layouts get no listener; they are stored only so the activity can hide them.
    view = finder.findRequiredView(source, R.id.jsr_rl, "field 'jsr_rl'");
    target.jsr_rl = finder.castView(view, R.id.jsr_rl, "field 'jsr_rl'");
    view = finder.findRequiredView(source, R.id.jsz_rl, "field 'jsz_rl'");
    target.jsz_rl = finder.castView(view, R.id.jsz_rl, "field 'jsz_rl'");
    view = finder.findRequiredView(source, R.id.jscx_rl, "field 'jscx_rl'");
    target.jscx_rl = finder.castView(view, R.id.jscx_rl, "field 'jscx_rl'");
    // The description names both the field and the handler because this one lookup serves both:
    // the same View is stored and then given the listener.
    view = finder.findRequiredView(source, R.id.ibtn_title_right, "field 'ibtnTitleRight' and method 'onTitleRightBtn'");
    target.ibtnTitleRight = finder.castView(view, R.id.ibtn_title_right, "field 'ibtnTitleRight'");
    // DebouncingOnClickListener drops a second tap that arrives before a runnable it posts
    // re-enables clicking, so a quick double tap runs the handler only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Opens the delete confirmation in the activity.
          target.onTitleRightBtn();
        }
      });
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
    // The field is declared as a plain View, so no cast is needed and the found view is stored as
    // it is.
    view = finder.findRequiredView(source, R.id.layout_add_vehicle_type, "field 'layoutAddCarType'");
    target.layoutAddCarType = view;
    // Query button. Its handler validates the typed plate and starts the server check.
    view = finder.findRequiredView(source, R.id.btn_add_vehicle_query, "field 'btnAddVehicleQuery' and method 'onCarQuery'");
    target.btnAddVehicleQuery = finder.castView(view, R.id.btn_add_vehicle_query, "field 'btnAddVehicleQuery'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarQuery();
        }
      });
    // Stored as a View only so the activity can change its background; it gets no listener.
    view = finder.findRequiredView(source, R.id.add_vehicle_belong, "field 'layoutAddVehicleBelong'");
    target.layoutAddVehicleBelong = view;
    // First of two ids bound to onAddCarBelong. The icon iv_add_vehicle_belong_key_icon further
    // down shares the handler, so either view opens the prefix keyboard.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_belong_key, "field 'tvAddVehicleBelongKey' and method 'onAddCarBelong'");
    target.tvAddVehicleBelongKey = finder.castView(view, R.id.tv_add_vehicle_belong_key, "field 'tvAddVehicleBelongKey'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onAddCarBelong();
        }
      });
    // onAddCarCity is bound here and again to the arrow iv_select_city_arrow_right further down;
    // both launch the city picker.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_city, "field 'tvAddVehicleCity' and method 'onAddCarCity'");
    target.tvAddVehicleCity = finder.castView(view, R.id.tv_add_vehicle_city, "field 'tvAddVehicleCity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onAddCarCity();
        }
      });
    // The label and the arrow iv_add_vehicle_type_arrow_right both call onSelectCarType.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_type, "field 'tvAddVehicleType' and method 'onSelectCarType'");
    target.tvAddVehicleType = finder.castView(view, R.id.tv_add_vehicle_type, "field 'tvAddVehicleType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSelectCarType();
        }
      });
    // These three input fields get no listeners. The activity reads their text through its getters
    // and in onCarQuery.
    view = finder.findRequiredView(source, R.id.et_add_vehicle_vin_number, "field 'etAddVehicleVinNumber'");
    target.etAddVehicleVinNumber = finder.castView(view, R.id.et_add_vehicle_vin_number, "field 'etAddVehicleVinNumber'");
    view = finder.findRequiredView(source, R.id.et_add_vehicle_remarks, "field 'etAddVehicleRemarks'");
    target.etAddVehicleRemarks = finder.castView(view, R.id.et_add_vehicle_remarks, "field 'etAddVehicleRemarks'");
    view = finder.findRequiredView(source, R.id.et_add_vehicle_num, "field 'etAddVehicleNum'");
    target.etAddVehicleNum = finder.castView(view, R.id.et_add_vehicle_num, "field 'etAddVehicleNum'");
    // Second binding of onAddCarBelong; a debounced tap on either view calls the same handler.
    view = finder.findRequiredView(source, R.id.iv_add_vehicle_belong_key_icon, "field 'ivAddVehicleBelongKeyIcon' and method 'onAddCarBelong'");
    target.ivAddVehicleBelongKeyIcon = finder.castView(view, R.id.iv_add_vehicle_belong_key_icon, "field 'ivAddVehicleBelongKeyIcon'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onAddCarBelong();
        }
      });
    // Engine number input, read through the activity's getEngineNumber.
    view = finder.findRequiredView(source, R.id.et_add_vehicle_engine_num, "field 'etAddVehicleEngineNum'");
    target.etAddVehicleEngineNum = finder.castView(view, R.id.et_add_vehicle_engine_num, "field 'etAddVehicleEngineNum'");
    // onAddcarNumberType takes a View, so p0 is passed straight through with no castParam.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_num_type, "field 'tvAddVehicleNumType' and method 'onAddcarNumberType'");
    target.tvAddVehicleNumType = finder.castView(view, R.id.tv_add_vehicle_num_type, "field 'tvAddVehicleNumType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onAddcarNumberType(p0);
        }
      });
    // The expiry text and its container are stored without listeners; the activity fills the text
    // and shows or hides the container.
    view = finder.findRequiredView(source, R.id.tvAddvehicle_annual_expiration_information, "field 'tvAddvehicleAnnualExpirationInformation'");
    target.tvAddvehicleAnnualExpirationInformation = finder.castView(view, R.id.tvAddvehicle_annual_expiration_information, "field 'tvAddvehicleAnnualExpirationInformation'");
    view = finder.findRequiredView(source, R.id.layout_annual_expiration, "field 'layoutAnnualExpiration'");
    target.layoutAnnualExpiration = view;
    // The two sync tip texts; the activity underlines the second one when the user is signed out.
    view = finder.findRequiredView(source, R.id.tv_sync_tip, "field 'tvSyncTip'");
    target.tvSyncTip = finder.castView(view, R.id.tv_sync_tip, "field 'tvSyncTip'");
    view = finder.findRequiredView(source, R.id.tv_sync_tip2, "field 'tvSyncTip2'");
    target.tvSyncTip2 = finder.castView(view, R.id.tv_sync_tip2, "field 'tvSyncTip2'");
    // layoutSync is both a field, cast to RelativeLayout, and a click target for onLayoutSync.
    view = finder.findRequiredView(source, R.id.layout_sync, "field 'layoutSync' and method 'onLayoutSync'");
    target.layoutSync = finder.castView(view, R.id.layout_sync, "field 'layoutSync'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onLayoutSync();
        }
      });
    // This overlay is stored and is also clickable: tapping it calls a handler that hides it.
    view = finder.findRequiredView(source, R.id.layout_select_vehicle_number_type, "field 'layoutSelectVehicleNumberType' and method 'layoutSelectVehicleNumberTypeOnClick'");
    target.layoutSelectVehicleNumberType = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.layoutSelectVehicleNumberTypeOnClick();
        }
      });
    // The engine help overlay, stored and clickable in the same way; its handler hides it.
    view = finder.findRequiredView(source, R.id.layout_add_car_engine_help_tip, "field 'layoutAddCarEngineHelpTip' and method 'layoutAddCarEngineHelpTipOnclick'");
    target.layoutAddCarEngineHelpTip = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.layoutAddCarEngineHelpTipOnclick();
        }
      });
    // The prefix keyboard overlay, also both stored and clickable; tapping it hides it.
    view = finder.findRequiredView(source, R.id.layout_select_belong_key_detail, "field 'layoutSelectBelongKeyDetail' and method 'layoutSelectBelongKeyDetailOnClick'");
    target.layoutSelectBelongKeyDetail = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.layoutSelectBelongKeyDetailOnClick();
        }
      });
    // Method-only binding: no field receives this view, so reset has nothing to clear for it. The
    // lookup still fails if the id is missing.
    view = finder.findRequiredView(source, R.id.iv_sync_close, "method 'onSyncTipClose'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSyncTipClose();
        }
      });
    // The handler here does nothing. Attaching a listener makes the view clickable, so taps on it
    // are consumed here instead of reaching views underneath.
    view = finder.findRequiredView(source, R.id.layout_add_vehicle_select_vehicle_number_type_detail_bg, "method 'layoutAddVehicleSelectVehicleNumberTypeDetailBgOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.layoutAddVehicleSelectVehicleNumberTypeDetailBgOnClick();
        }
      });
    // The small and large options both call one handler. castParam converts the clicked View to
    // the TextView the handler expects. Its arguments name the listener method, the parameter
    // positions and the target method, for the error raised when the cast fails.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small, "method 'tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(finder.<TextView>castParam(p0, "doClick", 0, "tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick", 0));
        }
      });
    // The large option. The handler tells the two options apart by the code in the view's tag, not
    // by which binding fired.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_large, "method 'tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(finder.<TextView>castParam(p0, "doClick", 0, "tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick", 0));
        }
      });
    // Cancel button; its handler hides the number-type overlay.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn, "method 'tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick();
        }
      });
    // Arrow beside the number type. Like the label, it passes the raw view to onAddcarNumberType.
    view = finder.findRequiredView(source, R.id.iv_add_vehicle_num_type_arrow_right, "method 'onAddcarNumberType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onAddcarNumberType(p0);
        }
      });
    // Closes the engine help overlay.
    view = finder.findRequiredView(source, R.id.iv_add_vehicle_engine_tip_detail_cancel, "method 'ivAddVehicleEngineTipDetailCancelOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.ivAddVehicleEngineTipDetailCancelOnClick();
        }
      });
    // The detail image and its background below share an empty handler, so taps on them are
    // consumed and go no further.
    view = finder.findRequiredView(source, R.id.iv_add_vehicle_engine_tip_detail, "method 'ivAddVehicleEngineTipDetailOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.ivAddVehicleEngineTipDetailOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_add_vehicle_engine_tip_bg, "method 'ivAddVehicleEngineTipDetailOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.ivAddVehicleEngineTipDetailOnClick();
        }
      });
    // Opens the engine help overlay.
    view = finder.findRequiredView(source, R.id.iv_engine_tip, "method 'onEngineHelpTip'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onEngineHelpTip();
        }
      });
    // Title-bar back button; its handler asks for confirmation before closing the screen.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onPageBack();
        }
      });
    // Arrow beside the city label; the second binding of onAddCarCity.
    view = finder.findRequiredView(source, R.id.iv_select_city_arrow_right, "method 'onAddCarCity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onAddCarCity();
        }
      });
    // Arrow beside the brand label; the second binding of onSelectCarType.
    view = finder.findRequiredView(source, R.id.iv_add_vehicle_type_arrow_right, "method 'onSelectCarType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSelectCarType();
        }
      });
    // First of the 31 prefix keys, widget_belong_01 to widget_belong_31, each bound with an
    // identical listener. castParam turns the clicked view into the Button whose label becomes the
    // plate prefix.
    view = finder.findRequiredView(source, R.id.widget_belong_01, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_02, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_03, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_04, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_05, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_06, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_07, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_08, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_09, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_10, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_11, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_12, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_13, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_14, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_15, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_16, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_17, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_18, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_19, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_20, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_21, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_22, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_23, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_24, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_25, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_26, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_27, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_28, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_29, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_30, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
    // Last of the 31 prefix keys; the blocks for the keys differ only in their id.
    view = finder.findRequiredView(source, R.id.widget_belong_31, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
        }
      });
  }

  /**
   * Clears exactly the fields that inject assigned. The listeners stay attached to the views and
   * still hold target. After reset, the activity's field views are null, so no code may touch them
   * until inject runs again.
   */
  @Override public void reset(T target) {
    target.registerText = null;
    target.mycarpailist = null;
    target.jsr_rl = null;
    target.jsz_rl = null;
    target.jscx_rl = null;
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
