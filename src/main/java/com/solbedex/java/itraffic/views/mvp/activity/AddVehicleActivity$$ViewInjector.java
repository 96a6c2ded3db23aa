/*
 * Binds the views of the add-vehicle screen to the matching fields of an AddVehicleActivity,
 * routes their clicks to the activity's handler methods, and later clears those fields. inject
 * walks the layout once. For each resource id it asks the Finder for a required view, casts it to
 * the field's declared type when that type is narrower than View, and stores it on the target. If
 * the view has a handler, it installs a DebouncingOnClickListener that calls that handler on the
 * target. reset nulls the same 22 fields inject assigns but leaves the listeners on the views,
 * still holding their reference to the target.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

/**
 * Parameterised on T so the same binder serves AddVehicleActivity and any subclass of it; the
 * bound members are reached directly on target, which is why they must not be private in the
 * activity.
 */
public class AddVehicleActivity$$ViewInjector<T extends AddVehicleActivity> implements ButterKnife.Injector<T> {
  @Override
  // Injects 'target' with views declared in 'source'.
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // Scratch reference reused by each block. The anonymous listeners capture only target and
    // finder, never this variable, so overwriting it later does not affect listeners already set.
    View view;
    // The description names both the field and the handler; the Finder puts it into the error it
    // raises when the id is absent, so it should stay in step with the activity's member names.
    view = finder.findRequiredView(source, R.id.ibtn_title_right, "field 'ibtnTitleRight' and method 'onTitleRightBtn'");
    // castView checks the found view against the field's type, ImageButton here; the same object
    // stays in the local so the listener below is set on the view that was stored.
    target.ibtnTitleRight = finder.castView(view, R.id.ibtn_title_right, "field 'ibtnTitleRight'");
    // The debouncing listener ignores a click that arrives before it has re-enabled itself, which
    // can keep a fast double tap from running onTitleRightBtn twice and opening two delete
    // dialogs.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          // onTitleRightBtn takes no arguments, so the clicked view is not passed on.
          target.onTitleRightBtn();
        }
      });
    // Lookup and cast are nested in one expression because tvTitle has no click handler and the
    // view is not needed again afterwards.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
    // layoutAddCarType is declared as a plain View, so no cast is made and any view type with this
    // id is accepted.
    target.layoutAddCarType = finder.findRequiredView(source, R.id.layout_add_vehicle_type, "field 'layoutAddCarType'");
    // The query/save button; its handler validates the whole form and only then hands the values
    // to the presenter.
    view = finder.findRequiredView(source, R.id.btn_add_vehicle_query, "field 'btnAddVehicleQuery' and method 'onCarQuery'");
    target.btnAddVehicleQuery = finder.castView(view, R.id.btn_add_vehicle_query, "field 'btnAddVehicleQuery'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarQuery();
        }
      });
    // Bound without a handler; the plate-type handler swaps this view's background between the
    // large and small styles.
    target.layoutAddVehicleBelong = finder.findRequiredView(source, R.id.add_vehicle_belong, "field 'layoutAddVehicleBelong'");
    // The province key label and its icon, bound further down, both call onAddCarBelong, so
    // tapping either one opens the same province overlay.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_belong_key, "field 'tvAddVehicleBelongKey' and method 'onAddCarBelong'");
    target.tvAddVehicleBelongKey = finder.castView(view, R.id.tv_add_vehicle_belong_key, "field 'tvAddVehicleBelongKey'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onAddCarBelong();
        }
      });
    // The city label and the arrow bound near the end both call onAddCarCity; the chosen city
    // comes back through the activity's onActivityResult.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_city, "field 'tvAddVehicleCity' and method 'onAddCarCity'");
    target.tvAddVehicleCity = finder.castView(view, R.id.tv_add_vehicle_city, "field 'tvAddVehicleCity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onAddCarCity();
        }
      });
    // Same pairing for the brand: this label and its arrow both call onSelectCarType.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_type, "field 'tvAddVehicleType' and method 'onSelectCarType'");
    target.tvAddVehicleType = finder.castView(view, R.id.tv_add_vehicle_type, "field 'tvAddVehicleType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onSelectCarType();
        }
      });
    // These EditTexts carry no click handler; their content is read when the form is submitted or
    // the presenter asks for it.
    target.etAddVehicleVinNumber = finder.castView(finder.findRequiredView(source, R.id.et_add_vehicle_vin_number, "field 'etAddVehicleVinNumber'"), R.id.et_add_vehicle_vin_number, "field 'etAddVehicleVinNumber'");
    target.etAddVehicleRemarks = finder.castView(finder.findRequiredView(source, R.id.et_add_vehicle_remarks, "field 'etAddVehicleRemarks'"), R.id.et_add_vehicle_remarks, "field 'etAddVehicleRemarks'");
    target.etAddVehicleNum = finder.castView(finder.findRequiredView(source, R.id.et_add_vehicle_num, "field 'etAddVehicleNum'"), R.id.et_add_vehicle_num, "field 'etAddVehicleNum'");
    // The icon is both stored, because its drawable changes with the plate type, and clickable,
    // calling the same handler as the key label.
    view = finder.findRequiredView(source, R.id.iv_add_vehicle_belong_key_icon, "field 'ivAddVehicleBelongKeyIcon' and method 'onAddCarBelong'");
    target.ivAddVehicleBelongKeyIcon = finder.castView(view, R.id.iv_add_vehicle_belong_key_icon, "field 'ivAddVehicleBelongKeyIcon'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onAddCarBelong();
        }
      });
    target.etAddVehicleEngineNum = finder.castView(finder.findRequiredView(source, R.id.et_add_vehicle_engine_num, "field 'etAddVehicleEngineNum'"), R.id.et_add_vehicle_engine_num, "field 'etAddVehicleEngineNum'");
    // onAddcarNumberType takes the clicked view, so the listener passes v through unchanged
    // instead of casting it.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_num_type, "field 'tvAddVehicleNumType' and method 'onAddcarNumberType'");
    target.tvAddVehicleNumType = finder.castView(view, R.id.tv_add_vehicle_num_type, "field 'tvAddVehicleNumType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onAddcarNumberType(
            v
          );
        }
      });
    // The expiration text and its container have no handlers; the container is hidden or shown
    // when stored vehicle data is displayed.
    target.tvAddvehicleAnnualExpirationInformation = finder.castView(finder.findRequiredView(source, R.id.tvAddvehicle_annual_expiration_information, "field 'tvAddvehicleAnnualExpirationInformation'"), R.id.tvAddvehicle_annual_expiration_information, "field 'tvAddvehicleAnnualExpirationInformation'");
    target.layoutAnnualExpiration = finder.findRequiredView(source, R.id.layout_annual_expiration, "field 'layoutAnnualExpiration'");
    // Two sync tip texts; the activity underlines tvSyncTip2 on resume when the user is logged
    // out.
    target.tvSyncTip = finder.castView(finder.findRequiredView(source, R.id.tv_sync_tip, "field 'tvSyncTip'"), R.id.tv_sync_tip, "field 'tvSyncTip'");
    target.tvSyncTip2 = finder.castView(finder.findRequiredView(source, R.id.tv_sync_tip2, "field 'tvSyncTip2'"), R.id.tv_sync_tip2, "field 'tvSyncTip2'");
    // The activity declares layoutSync as a RelativeLayout, so castView throws here if the layout
    // uses another view type for this id.
    view = finder.findRequiredView(source, R.id.layout_sync, "field 'layoutSync' and method 'onLayoutSync'");
    target.layoutSync = finder.castView(view, R.id.layout_sync, "field 'layoutSync'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onLayoutSync();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_select_vehicle_number_type, "field 'layoutSelectVehicleNumberType' and method 'layoutSelectVehicleNumberTypeOnClick'");
    // Stored without castView because the field is declared as View.
    target.layoutSelectVehicleNumberType = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.layoutSelectVehicleNumberTypeOnClick();
        }
      });
    // Engine-number help overlay; a click that reaches this outer layout closes it.
    view = finder.findRequiredView(source, R.id.layout_add_car_engine_help_tip, "field 'layoutAddCarEngineHelpTip' and method 'layoutAddCarEngineHelpTipOnclick'");
    target.layoutAddCarEngineHelpTip = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.layoutAddCarEngineHelpTipOnclick();
        }
      });
    // Province picker overlay; a click on its outer layout closes it, and each of the 31 province
    // buttons sets the key and then closes it.
    view = finder.findRequiredView(source, R.id.layout_select_belong_key_detail, "field 'layoutSelectBelongKeyDetail' and method 'layoutSelectBelongKeyDetailOnClick'");
    target.layoutSelectBelongKeyDetail = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.layoutSelectBelongKeyDetailOnClick();
        }
      });
    // Views bound only for clicks get no field. The description names just the method, and reset
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_sync_close, "method 'onSyncTipClose'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onSyncTipClose();
        }
      });
    // Its handler has an empty body. Having a listener is what stops a tap on the panel's
    // background from reaching the outer layout that closes the plate-type picker.
    view = finder.findRequiredView(source, R.id.layout_add_vehicle_select_vehicle_number_type_detail_bg, "method 'layoutAddVehicleSelectVehicleNumberTypeDetailBgOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.layoutAddVehicleSelectVehicleNumberTypeDetailBgOnClick();
        }
      });
    // The small and large plate-type options share one handler. castParam casts the clicked view
    // to TextView because the handler reads its text and tag; the method name and indices in the
    // call only feed the error raised if the cast fails.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small, "method 'tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(
            finder.<TextView>castParam(v, "doClick", 0, "tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick", 0)
          );
        }
      });
    // The handler tells the two options apart only by the tag on the clicked TextView, not by
    // which id was bound.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_large, "method 'tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(
            finder.<TextView>castParam(v, "doClick", 0, "tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick", 0)
          );
        }
      });
    // Cancel closes the plate-type overlay without touching the current selection.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn, "method 'tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick();
        }
      });
    // The arrow beside the plate type also calls onAddcarNumberType, passing the arrow itself,
    // which that handler does not use.
    view = finder.findRequiredView(source, R.id.iv_add_vehicle_num_type_arrow_right, "method 'onAddcarNumberType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onAddcarNumberType(
            v
          );
        }
      });
    // Close icon inside the engine help overlay; it hides the whole overlay.
    view = finder.findRequiredView(source, R.id.iv_add_vehicle_engine_tip_detail_cancel, "method 'ivAddVehicleEngineTipDetailCancelOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.ivAddVehicleEngineTipDetailCancelOnClick();
        }
      });
    // The help image and its backdrop, bound next, call a handler with an empty body. The listener
    // consumes the tap so it does not fall through to layout_add_car_engine_help_tip and close the
    // overlay.
    view = finder.findRequiredView(source, R.id.iv_add_vehicle_engine_tip_detail, "method 'ivAddVehicleEngineTipDetailOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.ivAddVehicleEngineTipDetailOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_add_vehicle_engine_tip_bg, "method 'ivAddVehicleEngineTipDetailOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.ivAddVehicleEngineTipDetailOnClick();
        }
      });
    // The question icon beside the engine field opens the help overlay.
    view = finder.findRequiredView(source, R.id.iv_engine_tip, "method 'onEngineHelpTip'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onEngineHelpTip();
        }
      });
    // The left title button has no field; its handler asks before discarding the form instead of
    // finishing at once.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onPageBack();
        }
      });
    // Second trigger for the city picker, next to the label bound earlier.
    view = finder.findRequiredView(source, R.id.iv_select_city_arrow_right, "method 'onAddCarCity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onAddCarCity();
        }
      });
    // Second trigger for the brand picker, next to the label bound earlier.
    view = finder.findRequiredView(source, R.id.iv_add_vehicle_type_arrow_right, "method 'onSelectCarType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onSelectCarType();
        }
      });
    // Each of the 31 province buttons, widget_belong_01 to widget_belong_31, gets its own listener
    // calling onCarBelongClick. castParam requires every one of them to be a Button, because the
    // handler uses the button's text as the new province key.
    view = finder.findRequiredView(source, R.id.widget_belong_01, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    // Same binding as the first button. A button with empty text closes the picker without
    // changing the key.
    view = finder.findRequiredView(source, R.id.widget_belong_02, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_03, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_04, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_05, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_06, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_07, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_08, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_09, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    // The order of these bindings has no effect on behaviour; which key gets chosen depends only
    // on the text of the button that was tapped.
    view = finder.findRequiredView(source, R.id.widget_belong_10, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_11, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_12, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_13, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_14, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_15, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_16, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_17, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_18, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_19, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_20, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_21, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_22, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_23, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_24, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_25, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_26, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_27, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_28, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_29, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_30, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    // Last province button. When inject returns, all 22 fields are set and every listener is in
    // place, so the activity can use its fields right after ButterKnife.inject.
    view = finder.findRequiredView(source, R.id.widget_belong_31, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(v, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
  }

  /**
   * Clears the 22 fields inject assigned, in the same order. Views bound only for clicks have no
   * field, and the listeners stay on the views.
   */
  @Override public void reset(T target) {
    // After reset, activity code that touches these fields meets null, so it has to run only once
    // the activity no longer works with its views.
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
