/*
 * Binds the views of an IllegalQueryActivity to its fields and wires click handlers to its
 * methods, through ButterKnife's Injector contract. inject looks up each view by resource id in
 * the given source through the Finder. Where a field has a narrower type than View, it casts the
 * view, then stores it on the target and attaches a DebouncingOnClickListener that forwards the
 * tap to the matching target method. Every lookup is required, so a layout missing any listed id
 * makes the whole injection fail. reset clears the stored fields again but leaves the listeners
 * already set on the views.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

/**
 * The bound T lets this injector serve IllegalQueryActivity or a subclass of it. Every field it
 * writes and every handler it calls must stay non-private in the activity, because this class
 * accesses them directly from the same package.
 */
public class IllegalQueryActivity$$ViewInjector<T extends IllegalQueryActivity>
        implements ButterKnife.Injector<T> {
    /**
     * For an activity target, source is what the Finder searches with findViewById, so the
     * activity must have set its content view before this runs. Each anonymous listener captures
     * target and finder, not the local view, so later taps still reach the activity after the
     * local has been reassigned.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch local is reused for every lookup. Each listener is attached to the view it
        // currently holds before the next findRequiredView replaces it.
        View view;
        // findRequiredView throws IllegalStateException when the id is not found. The description
        // string names every member bound to this id, here both a field and a method, so the error
        // message points at what depends on it.
        view = finder.findRequiredView(source, R.id.ibtn_title_right, "field 'ibtnTitleRight' and method 'onTitleRightBtn'");
        // castView narrows the found View to the field's declared type, ImageButton here. It fails
        // with a similar described error if the layout uses a different widget class at this id.
        target.ibtnTitleRight = finder.castView(view, R.id.ibtn_title_right, "field 'ibtnTitleRight'");
        // DebouncingOnClickListener ignores taps on any debounced view until the re-enable step it
        // posts after the first tap has run, so a quick double tap calls onTitleRightBtn once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onTitleRightBtn();
                    }
                });
        // layoutAddCarType is declared as plain View, so the lookup result is stored without
        // castView. No listener is attached to it.
        target.layoutAddCarType = finder.findRequiredView(source, R.id.layout_add_vehicle_type, "field 'layoutAddCarType'");
        // The query button is both stored as a field and wired to onCarQuery, which validates the
        // form and, if every check passes, starts the result screen.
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
        // Stored as a field only; the activity writes the screen title into it after injection.
        view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
        target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
        // This plain View field also needs no cast. The activity later swaps its background when
        // the plate type changes.
        target.layoutAddVehicleBelong = finder.findRequiredView(source, R.id.add_vehicle_belong, "field 'layoutAddVehicleBelong'");
        // The prefix text and the icon bound below both route to onAddCarBelong, so tapping either
        // one opens the prefix picker.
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
        // Bound for the field only; inject attaches no handler to this view.
        view = finder.findRequiredView(source, R.id.tv_add_vehicle_city, "field 'tvAddVehicleCity'");
        target.tvAddVehicleCity = finder.castView(view, R.id.tv_add_vehicle_city, "field 'tvAddVehicleCity'");
        // Same handler as the prefix text above. The field is also kept because the type handler
        // swaps its drawable.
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
        // Engine number input. It is only read when onCarQuery runs.
        view = finder.findRequiredView(source, R.id.et_add_vehicle_engine_num, "field 'etAddVehicleEngineNum'");
        target.etAddVehicleEngineNum = finder.castView(view, R.id.et_add_vehicle_engine_num, "field 'etAddVehicleEngineNum'");
        // Two ids feed onAddcarNumberType: this label and the arrow icon registered further down.
        view = finder.findRequiredView(source, R.id.tv_add_vehicle_num_type, "field 'tvAddVehicleNumType' and method 'onAddcarNumberType'");
        target.tvAddVehicleNumType = finder.castView(view, R.id.tv_add_vehicle_num_type, "field 'tvAddVehicleNumType'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        // onAddcarNumberType declares a plain View parameter, so p0 is passed on
                        // without castParam.
                        target.onAddcarNumberType(p0);
                    }
                });
        // Plate input. onCarQuery trims and upper-cases its text before checking it.
        view = finder.findRequiredView(source, R.id.et_add_vehicle_num, "field 'etAddVehicleNum'");
        target.etAddVehicleNum = finder.castView(view, R.id.et_add_vehicle_num, "field 'etAddVehicleNum'");
        // The plate-type picker overlay is stored as a field and is also a click target. Tapping
        // the overlay area itself calls a handler that hides it.
        view = finder.findRequiredView(source, R.id.layout_select_vehicle_number_type, "field 'layoutSelectVehicleNumberType' and method 'layoutSelectVehicleNumberTypeOnClick'");
        // Assigned without castView because the field is declared as View.
        target.layoutSelectVehicleNumberType = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.layoutSelectVehicleNumberTypeOnClick();
                    }
                });
        // castView narrows to RelativeLayout to match the field. The close icon registered below
        // hides this layout.
        view = finder.findRequiredView(source, R.id.layout_sync, "field 'layoutSync'");
        target.layoutSync = finder.castView(view, R.id.layout_sync, "field 'layoutSync'");
        // The engine help overlay hides itself when tapped. The iv_engine_tip icon shows it, and a
        // separate cancel icon also hides it.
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
        // Prefix picker overlay: tapping its own area closes it, while tapping one of its prefix
        // buttons closes it after applying the choice.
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
        // From here on, ids are bound only for click handling. No field stores these views, so
        // reset has nothing to clear for them, and each description names only the method.
        view = finder.findRequiredView(source, R.id.layout_add_vehicle_select_vehicle_number_type_detail_bg, "method 'layoutAddVehicleSelectVehicleNumberTypeDetailBgOnClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        // The target handler has an empty body. The registered listener makes this
                        // view clickable, so taps on it are handled here without changing any
                        // state.
                        target.layoutAddVehicleSelectVehicleNumberTypeDetailBgOnClick();
                    }
                });
        // The small and large entries share one handler. The tapped view's own text and tag tell
        // the two apart.
        view = finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small, "method 'tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        // castParam casts p0 to TextView for the handler. The cast happens at tap
                        // time, not during inject, so a wrong widget class at this id only fails
                        // when it is tapped. The numeric arguments name the parameter positions
                        // for the error message.
                        target.tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(finder.<android.widget.TextView>castParam(p0, "doClick", 0, "tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick", 0));
                    }
                });
        // Same registration as the small entry, so both entries go through identical validation
        // and styling.
        view = finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_large, "method 'tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(finder.<android.widget.TextView>castParam(p0, "doClick", 0, "tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick", 0));
                    }
                });
        // Cancel closes the plate-type picker without touching the current label or tag.
        view = finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn, "method 'tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick();
                    }
                });
        // This arrow icon shares onAddcarNumberType with the type label above, passing the tapped
        // view through uncast.
        view = finder.findRequiredView(source, R.id.iv_add_vehicle_num_type_arrow_right, "method 'onAddcarNumberType'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onAddcarNumberType(p0);
                    }
                });
        // Closing the sync banner only hides layoutSync; nothing brings it back in this activity.
        view = finder.findRequiredView(source, R.id.iv_sync_close, "method 'onSyncTipClose'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onSyncTipClose();
                    }
                });
        // Shows the engine help overlay, which two other ids can hide.
        view = finder.findRequiredView(source, R.id.iv_engine_tip, "method 'onEngineHelpTip'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onEngineHelpTip();
                    }
                });
        // One of the two ways to hide the engine help overlay; the other is tapping the overlay
        // itself.
        view = finder.findRequiredView(source, R.id.iv_add_vehicle_engine_tip_detail_cancel, "method 'ivAddVehicleEngineTipDetailCancelOnClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.ivAddVehicleEngineTipDetailCancelOnClick();
                    }
                });
        // The ids widget_belong_01 to widget_belong_31 all register the same handler, matching the
        // activity's @OnClick array. onCarBelongClick takes the new prefix from the tapped
        // Button's own caption.
        view = finder.findRequiredView(source, R.id.widget_belong_01, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        // These entries are cast to Button, unlike the number-type entries, which
                        // are cast to TextView. A view of another class at one of these ids passes
                        // injection and fails only when tapped.
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_02, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_03, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_04, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_05, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_06, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_07, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_08, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_09, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_10, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_11, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_12, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_13, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_14, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_15, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_16, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_17, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_18, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_19, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_20, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_21, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_22, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_23, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_24, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_25, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_26, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_27, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_28, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_29, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_30, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_31, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
                    }
                });
        // The title's left button is bound only for goback and has no field, so reset does not
        // mention it.
        view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goback'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.goback();
                    }
                });
    }

    /**
     * Nulls exactly the fifteen fields that inject assigns. The click listeners set on the views
     * stay in place and still hold the target.
     */
    @Override public void reset(T target) {
        target.ibtnTitleRight = null;
        target.layoutAddCarType = null;
        target.btnAddVehicleQuery = null;
        target.titleText = null;
        target.layoutAddVehicleBelong = null;
        target.tvAddVehicleBelongKey = null;
        target.tvAddVehicleCity = null;
        target.ivAddVehicleBelongKeyIcon = null;
        target.etAddVehicleEngineNum = null;
        target.tvAddVehicleNumType = null;
        target.etAddVehicleNum = null;
        target.layoutSelectVehicleNumberType = null;
        target.layoutSync = null;
        target.layoutAddCarEngineHelpTip = null;
        target.layoutSelectBelongKeyDetail = null;
    }
}
