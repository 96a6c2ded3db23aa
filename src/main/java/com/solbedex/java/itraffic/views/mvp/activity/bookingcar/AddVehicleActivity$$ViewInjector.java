/*
 * Binds AddVehicleActivity's layout views to its fields and wires their clicks to its handler
 * methods. ButterKnife.inject(this) in the activity's onCreate reaches inject here. For each id,
 * inject looks the view up in source through the Finder, casts it to the field's type and stores
 * it on the target. Where a handler is named, it sets a DebouncingOnClickListener that forwards
 * the click. Several ids share one handler, so a label and its arrow or icon trigger the same
 * action, and reset clears the stored view fields again. Every lookup is required, so inject must
 * run after the activity's content view is set.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

/**
 * The bound T extends AddVehicleActivity so inject can write the activity's package-private view
 * fields and call its handler methods directly. That works only because this class sits in the
 * same package as the activity; moving either one breaks the field and method access.
 */
public class AddVehicleActivity$$ViewInjector<T extends AddVehicleActivity> implements ButterKnife.Injector<T> {
  /**
   * finder decides how source is searched (an Activity, a View or a Dialog). The description
   * strings passed with each id only name the field or method in the exception thrown when a
   * required view is missing or has the wrong type. They change nothing when the layout is
   * correct.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds each looked-up view that also needs a click listener, so the same view instance
    // receives both the field assignment and the listener.
    View view;
    // One lookup serves both the field and the click handler, so its description names both uses.
    // A missing id then reports both in one error.
    view = finder.findRequiredView(source, R.id.ibtn_title_right, "field 'ibtnTitleRight' and method 'onTitleRightBtn'");
    target.ibtnTitleRight = finder.castView(view, R.id.ibtn_title_right, "field 'ibtnTitleRight'");
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been re-enabled on the main loop. That flag is shared by all such listeners, so a double tap
    // cannot run a handler twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // onTitleRightBtn opens the delete-confirmation dialog. The activity shows this button
          // only when initView receives a vehicle.
          target.onTitleRightBtn();
        }
      });
    // Fields without a handler are found and cast in one expression. The (View) cast only fixes
    // the generic return type of findRequiredView before castView converts it to the field's
    // declared type.
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
    // layoutAddCarType is declared as plain View, so the found view is stored without castView.
    target.layoutAddCarType = (View) finder.findRequiredView(source, R.id.layout_add_vehicle_type, "field 'layoutAddCarType'");
    // onCarQuery validates the plate and engine number and sends the add-vehicle request.
    // Debouncing keeps a quick double tap from running it twice.
    view = finder.findRequiredView(source, R.id.btn_add_vehicle_query, "field 'btnAddVehicleQuery' and method 'onCarQuery'");
    target.btnAddVehicleQuery = finder.castView(view, R.id.btn_add_vehicle_query, "field 'btnAddVehicleQuery'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarQuery();
        }
      });
    target.layoutAddVehicleBelong = (View) finder.findRequiredView(source, R.id.add_vehicle_belong, "field 'layoutAddVehicleBelong'");
    // The belong-key label and ivAddVehicleBelongKeyIcon, bound further down, both call
    // onAddCarBelong. That handler makes the belong-key picker overlay visible.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_belong_key, "field 'tvAddVehicleBelongKey' and method 'onAddCarBelong'");
    target.tvAddVehicleBelongKey = finder.castView(view, R.id.tv_add_vehicle_belong_key, "field 'tvAddVehicleBelongKey'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAddCarBelong();
        }
      });
    // The city label and iv_select_city_arrow_right further down both start the city picker for a
    // result through onAddCarCity.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_city, "field 'tvAddVehicleCity' and method 'onAddCarCity'");
    target.tvAddVehicleCity = finder.castView(view, R.id.tv_add_vehicle_city, "field 'tvAddVehicleCity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAddCarCity();
        }
      });
    // The type label and iv_add_vehicle_type_arrow_right both start the car-type picker for a
    // result through onSelectCarType.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_type, "field 'tvAddVehicleType' and method 'onSelectCarType'");
    target.tvAddVehicleType = finder.castView(view, R.id.tv_add_vehicle_type, "field 'tvAddVehicleType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSelectCarType();
        }
      });
    // The text inputs for VIN, remarks, plate number and engine number get no listeners here. The
    // activity adds its own TextWatcher to etAddVehicleNum in initView.
    target.etAddVehicleVinNumber = finder.castView((View) finder.findRequiredView(source, R.id.et_add_vehicle_vin_number, "field 'etAddVehicleVinNumber'"), R.id.et_add_vehicle_vin_number, "field 'etAddVehicleVinNumber'");
    target.etAddVehicleRemarks = finder.castView((View) finder.findRequiredView(source, R.id.et_add_vehicle_remarks, "field 'etAddVehicleRemarks'"), R.id.et_add_vehicle_remarks, "field 'etAddVehicleRemarks'");
    target.etAddVehicleNum = finder.castView((View) finder.findRequiredView(source, R.id.et_add_vehicle_num, "field 'etAddVehicleNum'"), R.id.et_add_vehicle_num, "field 'etAddVehicleNum'");
    view = finder.findRequiredView(source, R.id.iv_add_vehicle_belong_key_icon, "field 'ivAddVehicleBelongKeyIcon' and method 'onAddCarBelong'");
    target.ivAddVehicleBelongKeyIcon = finder.castView(view, R.id.iv_add_vehicle_belong_key_icon, "field 'ivAddVehicleBelongKeyIcon'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAddCarBelong();
        }
      });
    target.etAddVehicleEngineNum = finder.castView((View) finder.findRequiredView(source, R.id.et_add_vehicle_engine_num, "field 'etAddVehicleEngineNum'"), R.id.et_add_vehicle_engine_num, "field 'etAddVehicleEngineNum'");
    // onAddcarNumberType takes the clicked View, so p0 is passed straight through. The arrow
    // iv_add_vehicle_num_type_arrow_right calls it the same way.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_num_type, "field 'tvAddVehicleNumType' and method 'onAddcarNumberType'");
    target.tvAddVehicleNumType = finder.castView(view, R.id.tv_add_vehicle_num_type, "field 'tvAddVehicleNumType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAddcarNumberType(p0);
        }
      });
    // The annual-expiration text and its layout are shown by the activity's initDataShow only when
    // the vehicle carries an expiration value.
    target.tvAddvehicleAnnualExpirationInformation = finder.castView((View) finder.findRequiredView(source, R.id.tvAddvehicle_annual_expiration_information, "field 'tvAddvehicleAnnualExpirationInformation'"), R.id.tvAddvehicle_annual_expiration_information, "field 'tvAddvehicleAnnualExpirationInformation'");
    target.layoutAnnualExpiration = (View) finder.findRequiredView(source, R.id.layout_annual_expiration, "field 'layoutAnnualExpiration'");
    target.tvSyncTip = finder.castView((View) finder.findRequiredView(source, R.id.tv_sync_tip, "field 'tvSyncTip'"), R.id.tv_sync_tip, "field 'tvSyncTip'");
    target.tvSyncTip2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_sync_tip2, "field 'tvSyncTip2'"), R.id.tv_sync_tip2, "field 'tvSyncTip2'");
    // layoutSync is stored through castView as a RelativeLayout. Clicking it opens the login page
    // only when no user is logged in.
    view = finder.findRequiredView(source, R.id.layout_sync, "field 'layoutSync' and method 'onLayoutSync'");
    target.layoutSync = finder.castView(view, R.id.layout_sync, "field 'layoutSync'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onLayoutSync();
        }
      });
    // The field type is View, so the found view is assigned without castView. Tapping this overlay
    // hides it again.
    view = finder.findRequiredView(source, R.id.layout_select_vehicle_number_type, "field 'layoutSelectVehicleNumberType' and method 'layoutSelectVehicleNumberTypeOnClick'");
    target.layoutSelectVehicleNumberType = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.layoutSelectVehicleNumberTypeOnClick();
        }
      });
    // Tapping the engine help overlay hides it. The cancel icon bound below does the same.
    view = finder.findRequiredView(source, R.id.layout_add_car_engine_help_tip, "field 'layoutAddCarEngineHelpTip' and method 'layoutAddCarEngineHelpTipOnclick'");
    target.layoutAddCarEngineHelpTip = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.layoutAddCarEngineHelpTipOnclick();
        }
      });
    // Tapping the belong-key picker overlay itself hides it, and each belong button also hides it
    // after copying its label.
    view = finder.findRequiredView(source, R.id.layout_select_belong_key_detail, "field 'layoutSelectBelongKeyDetail' and method 'layoutSelectBelongKeyDetailOnClick'");
    target.layoutSelectBelongKeyDetail = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.layoutSelectBelongKeyDetailOnClick();
        }
      });
    // Bound only to a method: no field is kept for views used just as click targets, and reset
    // does not touch them.
    view = finder.findRequiredView(source, R.id.iv_sync_close, "method 'onSyncTipClose'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSyncTipClose();
        }
      });
    // The handler for this background is empty. Setting a click listener still makes the view
    // clickable, so taps on it are consumed here instead of reaching views behind it.
    view = finder.findRequiredView(source, R.id.layout_add_vehicle_select_vehicle_number_type_detail_bg, "method 'layoutAddVehicleSelectVehicleNumberTypeDetailBgOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.layoutAddVehicleSelectVehicleNumberTypeDetailBgOnClick();
        }
      });
    // castParam casts the clicked view to TextView for the handler and throws if the view is
    // another type. The handler reads the view's text and its tag as the plate-type code.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small, "method 'tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(
            finder.<TextView>castParam(p0, "doClick", 0, "tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick", 0)
          );
        }
      });
    // The large and small options share one handler. Only each view's tag code decides which
    // styling the activity applies to the belong area.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_large, "method 'tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(
            finder.<TextView>castParam(p0, "doClick", 0, "tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick", 0)
          );
        }
      });
    // Cancel only hides the plate-type overlay and leaves the current plate type unchanged.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn, "method 'tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick();
        }
      });
    // This is the same handler as tv_add_vehicle_num_type above. p0 here is the arrow view, which
    // the handler does not read.
    view = finder.findRequiredView(source, R.id.iv_add_vehicle_num_type_arrow_right, "method 'onAddcarNumberType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAddcarNumberType(p0);
        }
      });
    // Closes the engine help overlay through ivAddVehicleEngineTipDetailCancelOnClick.
    view = finder.findRequiredView(source, R.id.iv_add_vehicle_engine_tip_detail_cancel, "method 'ivAddVehicleEngineTipDetailCancelOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.ivAddVehicleEngineTipDetailCancelOnClick();
        }
      });
    // The detail icon and layout_add_vehicle_engine_tip_bg below both call an empty handler. Taps
    // on them are only consumed.
    view = finder.findRequiredView(source, R.id.iv_add_vehicle_engine_tip_detail, "method 'ivAddVehicleEngineTipDetailOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.ivAddVehicleEngineTipDetailOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_add_vehicle_engine_tip_bg, "method 'ivAddVehicleEngineTipDetailOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.ivAddVehicleEngineTipDetailOnClick();
        }
      });
    // The engine tip icon makes layoutAddCarEngineHelpTip visible. Three other bindings here hide
    // it again.
    view = finder.findRequiredView(source, R.id.iv_engine_tip, "method 'onEngineHelpTip'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onEngineHelpTip();
        }
      });
    // The back arrow routes to onPageBack, which shows the unsaved-data confirmation instead of
    // finishing at once. The hardware back key takes the same path.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onPageBack();
        }
      });
    // This arrow is a second tap target for onAddCarCity, so it opens the same city picker with
    // the same request code.
    view = finder.findRequiredView(source, R.id.iv_select_city_arrow_right, "method 'onAddCarCity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAddCarCity();
        }
      });
    // This arrow is a second tap target for onSelectCarType, so both results arrive under one
    // request code.
    view = finder.findRequiredView(source, R.id.iv_add_vehicle_type_arrow_right, "method 'onSelectCarType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSelectCarType();
        }
      });
    // widget_belong_01 to widget_belong_31 each get their own listener calling onCarBelongClick.
    // castParam requires every one of them to be a Button, and the handler copies the button's
    // label into the belong-key field.
    view = finder.findRequiredView(source, R.id.widget_belong_01, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_02, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_03, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_04, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    // Every belong id here is required. If the layout lacks one, findRequiredView throws and the
    // bindings after it never run.
    view = finder.findRequiredView(source, R.id.widget_belong_05, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_06, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_07, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_08, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_09, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    // All these listeners share the debouncing flag, so tapping two belong buttons within the same
    // frame applies only the first.
    view = finder.findRequiredView(source, R.id.widget_belong_10, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_11, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_12, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_13, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_14, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    // The click reaches onCarBelongClick, which sets tvAddVehicleBelongKey. That field's
    // TextWatcher then runs the already-bound check, which can close the activity.
    view = finder.findRequiredView(source, R.id.widget_belong_15, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_16, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_17, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_18, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_19, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    // A button with an empty label leaves the belong key unchanged, but the picker still closes.
    view = finder.findRequiredView(source, R.id.widget_belong_20, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_21, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_22, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_23, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_24, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    // The cast uses the listener's own argument p0, the view that was actually tapped, so the
    // handler always gets the matching button.
    view = finder.findRequiredView(source, R.id.widget_belong_25, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_26, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_27, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_28, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_29, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_30, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    // widget_belong_31 is the last binding. When inject returns, every field above is set and
    // every listener is attached.
    view = finder.findRequiredView(source, R.id.widget_belong_31, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
  }

  /**
   * Nulls each of the 22 view fields that inject stored, so the activity no longer holds those
   * views. Views that were only click targets were never stored and need no clearing.
   */
  @Override public void reset(T target) {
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
