/*
 * Binds the views of MotorVehicleInfoActivity's layout to its fields and sends taps on those views
 * to its handler methods. inject runs once per target. It looks up each id through the Finder,
 * stores the view in the matching field when there is one, and installs a
 * DebouncingOnClickListener that calls the right handler. Several ids share a handler, so a label
 * and its companion icon behave alike. reset clears the same eleven fields afterwards. Every
 * lookup is a required one, so the layout must already be set on the source before inject is
 * called.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

/**
 * The generic bound lets one injector serve MotorVehicleInfoActivity or any subclass of it. Every
 * member it touches through target is declared on MotorVehicleInfoActivity, so the type parameter
 * only narrows what is accepted.
 */
public class MotorVehicleInfoActivity$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.MotorVehicleInfoActivity> implements ButterKnife.Injector<T> {
    /**
     * source is the object the finder searches for views in; for ButterKnife.inject(this) in an
     * activity, that is the activity itself. Fields are filled in the order below, so a lookup
     * that throws partway leaves earlier fields set and later ones still null.
     */
    @Override 
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // layoutAddCarType is declared as a plain View, so the found view is stored without a
        // castView check. No click listener is attached to it.
        target.layoutAddCarType = (View) finder.findRequiredView(source, R.id.layout_add_vehicle_type, "field 'layoutAddCarType'");
        // view is a scratch holder reused by every lookup below that also needs a listener.
        // Overwriting it is harmless because each listener captures target rather than view.
        View view;
        // The description names both the field and the handler, so if this id is absent from the
        // layout, the error thrown by findRequiredView identifies which binding failed.
        view = (View) finder.findRequiredView(source, R.id.tv_add_vehicle_num_type, "field 'tvAddVehicleNumType' and method 'onAddcarNumberType'");
        // castView checks the found view against the field's TextView type. A layout that put a
        // different widget under this id fails here at binding time, not later when the field is
        // first used.
        target.tvAddVehicleNumType = finder.castView(view, R.id.tv_add_vehicle_num_type, "field 'tvAddVehicleNumType'");
        // DebouncingOnClickListener drops a repeat click that arrives before it has re-enabled
        // itself, so a fast double tap opens the number-type overlay once.
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              // onAddcarNumberType declares a View parameter, so the clicked view p0 is handed
              // over directly and needs no castParam.
              target.onAddcarNumberType(
                p0
              );
            }
          }
        );
        // The belong-key text view is both a field, which onCarBelongClick writes the chosen value
        // into, and a tap target that opens the belong-key overlay.
        view = (View) finder.findRequiredView(source, R.id.tv_add_vehicle_belong_key, "field 'tvAddVehicleBelongKey' and method 'onAddCarBelong'");
        target.tvAddVehicleBelongKey = finder.castView(view, R.id.tv_add_vehicle_belong_key, "field 'tvAddVehicleBelongKey'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              // onAddCarBelong takes no arguments, so p0 is ignored. The same call is bound again
              // to the belong-key icon further down.
              target.onAddCarBelong(
              );
            }
          }
        );
        // tvTitle only needs a reference so initView can set its text. Lookup and cast are
        // therefore chained in one expression, and no listener is attached.
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
        // ivShowCode is both a field, whose bitmap showCode replaces, and a tap target. Tapping
        // the image itself asks for a new code.
        view = (View) finder.findRequiredView(source, R.id.iv_showCode, "field 'ivShowCode' and method 'showCode'");
        target.ivShowCode = finder.castView(view, R.id.iv_showCode, "field 'ivShowCode'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              // showCode redraws the image and replaces the stored code in one call, so a tap here
              // invalidates whatever code the user was typing.
              target.showCode(
              );
            }
          }
        );
        // The three EditText fields bound here get no listeners. The activity reads their text
        // only when onCarQuery and verifyCode run.
        target.editTextCode = finder.castView((View) finder.findRequiredView(source, R.id.et_identify_code, "field 'editTextCode'"), R.id.et_identify_code, "field 'editTextCode'");
        target.etAddVehicleNum = finder.castView((View) finder.findRequiredView(source, R.id.et_add_vehicle_num, "field 'etAddVehicleNum'"), R.id.et_add_vehicle_num, "field 'etAddVehicleNum'");
        target.etAddVehicleEngineNum = finder.castView((View) finder.findRequiredView(source, R.id.et_add_vehicle_engine_num, "field 'etAddVehicleEngineNum'"), R.id.et_add_vehicle_engine_num, "field 'etAddVehicleEngineNum'");
        // The number-type overlay is bound twice: as a field, so handlers can show and hide it,
        // and as a click target on its root view.
        view = (View) finder.findRequiredView(source, R.id.layout_select_vehicle_number_type, "field 'layoutSelectVehicleNumberType' and method 'layoutSelectVehicleNumberTypeOnClick'");
        // The overlay's root is declared as View, so no cast is needed before storing it.
        target.layoutSelectVehicleNumberType = view;
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              // A tap on the overlay that no child view handles reaches the root, and this handler
              // then hides the overlay.
              target.layoutSelectVehicleNumberTypeOnClick(
              );
            }
          }
        );
        // The belong-key overlay follows the same pattern as the number-type overlay: it is kept
        // as a field and its root closes it on tap.
        view = (View) finder.findRequiredView(source, R.id.layout_select_belong_key_detail, "field 'layoutSelectBelongKeyDetail' and method 'layoutSelectBelongKeyDetailOnClick'");
        target.layoutSelectBelongKeyDetail = view;
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              // layoutSelectBelongKeyDetailOnClick only sets the overlay GONE. The belong-key text
              // is left unchanged, so tapping outside the buttons keeps the previous choice.
              target.layoutSelectBelongKeyDetailOnClick(
              );
            }
          }
        );
        // The engine help layer is bound both as a field and as a click target on its root, so any
        // tap on the layer that no child handles dismisses it.
        view = (View) finder.findRequiredView(source, R.id.layout_add_car_engine_help_tip, "field 'layoutAddCarEngineHelpTip' and method 'layoutAddCarEngineHelpTipOnclick'");
        target.layoutAddCarEngineHelpTip = view;
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              // Hiding happens through the same field that onEngineHelpTip uses to show the layer,
              // so this binding only works when the field assignment above has already run.
              target.layoutAddCarEngineHelpTipOnclick(
              );
            }
          }
        );
        // A second id is routed to onAddcarNumberType. The arrow icon beside the type label opens
        // the same overlay and receives its own view as p0.
        view = (View) finder.findRequiredView(source, R.id.iv_add_vehicle_num_type_arrow_right, "method 'onAddcarNumberType'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              // Because the handler ignores which view was tapped, the arrow and the label open
              // the overlay identically.
              target.onAddcarNumberType(
                p0
              );
            }
          }
        );
        // The small and large plate choices share one handler. The handler learns which was tapped
        // only from the text and tag carried by the view passed to it.
        view = (View) finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small, "method 'tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              // castParam converts p0 to the TextView the handler declares. The conversion happens
              // at click time, so a layout using another widget type fails on the first tap rather
              // than during inject.
              target.tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(
                finder.<TextView>castParam(p0, "doClick", 0, "tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick", 0)
              );
            }
          }
        );
        // The large choice uses the same handler with its own view. Adding another choice would
        // need only another binding of this shape plus an id in the activity's @OnClick list.
        view = (View) finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_large, "method 'tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(
                finder.<TextView>castParam(p0, "doClick", 0, "tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick", 0)
              );
            }
          }
        );
        // The cancel button only closes the number-type overlay. The current label and tag are
        // kept.
        view = (View) finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn, "method 'tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick(
              );
            }
          }
        );
        // The belong-key icon opens the same overlay as the belong-key text view bound earlier.
        view = (View) finder.findRequiredView(source, R.id.iv_add_vehicle_belong_key_icon, "method 'onAddCarBelong'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onAddCarBelong(
              );
            }
          }
        );
        // Each of the 31 buttons widget_belong_01 through widget_belong_31 gets its own listener
        // calling onCarBelongClick. The chosen value is read from the tapped button's text, so the
        // order of these bindings does not matter.
        view = (View) finder.findRequiredView(source, R.id.widget_belong_01, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              // castParam requires the tapped view to be a Button, matching onCarBelongClick's
              // parameter. A non-Button under one of these ids would throw only when that button
              // is tapped.
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_02, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_03, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_04, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_05, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_06, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_07, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_08, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_09, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_10, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_11, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_12, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_13, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_14, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_15, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_16, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_17, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_18, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_19, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_20, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_21, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_22, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_23, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_24, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_25, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_26, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_27, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_28, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_29, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        view = (View) finder.findRequiredView(source, R.id.widget_belong_30, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        // widget_belong_31 is the last of the run and must also appear in the activity's @OnClick
        // id list for the two sides to agree.
        view = (View) finder.findRequiredView(source, R.id.widget_belong_31, "method 'onCarBelongClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onCarBelongClick(
                finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
              );
            }
          }
        );
        // The engine tip icon makes the engine help layer visible. Closing it is handled by the
        // cancel icon and the layer's own root.
        view = (View) finder.findRequiredView(source, R.id.iv_engine_tip, "method 'onEngineHelpTip'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onEngineHelpTip(
              );
            }
          }
        );
        // The cancel icon inside the help layer hides it through the same field as the root-tap
        // binding above.
        view = (View) finder.findRequiredView(source, R.id.iv_add_vehicle_engine_tip_detail_cancel, "method 'ivAddVehicleEngineTipDetailCancelOnClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.ivAddVehicleEngineTipDetailCancelOnClick(
              );
            }
          }
        );
        // The title bar's left button ends the activity through onPageBack.
        view = (View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.onPageBack(
              );
            }
          }
        );
        // iv_refresh is a second trigger for showCode, so both the refresh icon and the code image
        // itself regenerate the code.
        view = (View) finder.findRequiredView(source, R.id.iv_refresh, "method 'showCode'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              target.showCode(
              );
            }
          }
        );
        // The next button runs onCarQuery, which checks the form before anything else happens. No
        // field is kept for this button.
        view = (View) finder.findRequiredView(source, R.id.btn_next, "method 'onCarQuery'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override
            public void doClick(
              View p0
            ) {
              // onCarQuery takes no arguments, so the tapped view is discarded.
              target.onCarQuery(
              );
            }
          }
        );
      }
      /**
       * reset nulls the same eleven fields that inject assigned, in the same order. Click
       * listeners installed on the views are left in place.
       */
      @Override public void reset(T target) {
        target.layoutAddCarType = null;
        target.tvAddVehicleNumType = null;
        target.tvAddVehicleBelongKey = null;
        target.tvTitle = null;
        target.ivShowCode = null;
        target.editTextCode = null;
        target.etAddVehicleNum = null;
        target.etAddVehicleEngineNum = null;
        target.layoutSelectVehicleNumberType = null;
        target.layoutSelectBelongKeyDetail = null;
        target.layoutAddCarEngineHelpTip = null;
      }
    }
