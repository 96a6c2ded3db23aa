/*
 * Connects the VipInfoActicity screen to its layout through ButterKnife. inject looks up each view
 * by resource id in the supplied source, stores 27 of them in fields on the target activity, and
 * attaches debounced click listeners that call the activity's handler methods. Every lookup is a
 * required one, so the views must already exist in source when inject runs; a missing id stops
 * injection with an exception. reset later clears the same 27 fields but leaves the click
 * listeners on the views. One local variable carries each found view from its lookup to its field
 * assignment and then to its listener.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;

/**
 * The type bound lets inject write the activity's view fields and call its handlers directly.
 * Those fields and methods therefore need at least package access from this package, and renaming
 * any of them in the activity needs the matching change here.
 */
public class VipInfoActicity$$ViewInjector<T extends com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.VipInfoActicity> implements ButterKnife.Injector<T> {
    /**
     * Binds every field and click handler in one pass, with finder deciding how source is
     * searched. finder and target are final because the anonymous listeners below capture them and
     * use them later, at click time rather than during inject.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every binding, and each lookup overwrites it. A listener must be attached
        // right after the lookup of its own view and before the next lookup.
        View view;
        // findRequiredView throws when no view with this id exists in source. The exception
        // message uses the description string, which is why it names both the field and the
        // handler bound to this id.
        view = finder.findRequiredView(source, R.id.shenzheng, "field 'shenzheng' and method 'onClickImgUpload'");
        // castView converts the found View to the field's declared type. If the view is of another
        // class it throws an error naming the field, so a layout change that swaps the widget
        // class shows up here, at inject time.
        target.shenzheng = finder.castView(view, R.id.shenzheng, "field 'shenzheng'");
        // The listener goes on the same view object just stored in shenzheng, so the field and its
        // click handler refer to one view.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    // DebouncingOnClickListener instances share one enabled flag that ButterKnife
                    // turns back on with a later main-thread post. A second tap on any bound view
                    // in the same burst is dropped instead of calling a handler twice.
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        // The clicked view is passed through unchanged, so onClickImgUpload
                        // receives the same object that target.shenzheng holds.
                        target.onClickImgUpload(p0);
                    }
                });
        // Same pattern as shenzheng but routed to a separate handler, onClickImgUpload2, so
        // neither handler has to check which of the two views was clicked.
        view = finder.findRequiredView(source, R.id.shenfan, "field 'shenfan' and method 'onClickImgUpload2'");
        target.shenfan = finder.castView(view, R.id.shenfan, "field 'shenfan'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        // Passes the clicked view, which is the object stored in target.shenfan.
                        target.onClickImgUpload2(p0);
                    }
                });
        // From here through realName, most bindings store a view and attach no listener. The
        // lookup still throws if the id is missing, so each of these ids must exist in the layout
        // whether or not the activity ever reads the field.
        view = finder.findRequiredView(source, R.id.youjiahzao, "field 'youjiahzao'");
        target.youjiahzao = finder.castView(view, R.id.youjiahzao, "field 'youjiahzao'");
        view = finder.findRequiredView(source, R.id.wujiaozhao, "field 'wujiaozhao'");
        target.wujiaozhao = finder.castView(view, R.id.wujiaozhao, "field 'wujiaozhao'");
        view = finder.findRequiredView(source, R.id.bendi, "field 'bendi'");
        target.bendi = finder.castView(view, R.id.bendi, "field 'bendi'");
        view = finder.findRequiredView(source, R.id.bensheng, "field 'bensheng'");
        target.bensheng = finder.castView(view, R.id.bensheng, "field 'bensheng'");
        view = finder.findRequiredView(source, R.id.shengwai, "field 'shengwai'");
        target.shengwai = finder.castView(view, R.id.shengwai, "field 'shengwai'");
        // castView checks against the field's declared type. For example, if et_add_vehicle_num is
        // declared as an EditText and the layout holds a plain TextView at that id, injection
        // fails here with a message naming et_add_vehicle_num.
        view = finder.findRequiredView(source, R.id.et_add_vehicle_num, "field 'et_add_vehicle_num'");
        target.et_add_vehicle_num = finder.castView(view, R.id.et_add_vehicle_num, "field 'et_add_vehicle_num'");
        view = finder.findRequiredView(source, R.id.et_add_vehicle_engine_num, "field 'et_add_vehicle_engine_num'");
        target.et_add_vehicle_engine_num = finder.castView(view, R.id.et_add_vehicle_engine_num, "field 'et_add_vehicle_engine_num'");
        view = finder.findRequiredView(source, R.id.address, "field 'address'");
        target.address = finder.castView(view, R.id.address, "field 'address'");
        view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
        target.phone = finder.castView(view, R.id.phone, "field 'phone'");
        view = finder.findRequiredView(source, R.id.jiashizhenghao, "field 'jiashizhenghao'");
        target.jiashizhenghao = finder.castView(view, R.id.jiashizhenghao, "field 'jiashizhenghao'");
        view = finder.findRequiredView(source, R.id.danganbianhao, "field 'danganbianhao'");
        target.danganbianhao = finder.castView(view, R.id.danganbianhao, "field 'danganbianhao'");
        // The field name differs from the id here: the view with id title_text lands in
        // topHeadTitile. The description strings use the field name, so error messages match the
        // activity's member rather than the layout id.
        view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
        target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
        view = finder.findRequiredView(source, R.id.layout_select_vehicle_number_type, "field 'layout_select_vehicle_number_type'");
        target.layout_select_vehicle_number_type = finder.castView(view, R.id.layout_select_vehicle_number_type, "field 'layout_select_vehicle_number_type'");
        // Only this binding skips castView, so the field takes the plain View. The assignment
        // compiles because the field's declared type accepts a View, and no class check happens at
        // inject time.
        view = finder.findRequiredView(source, R.id.layout_select_belong_key_detail, "field 'layoutSelectBelongKeyDetail'");
        target.layoutSelectBelongKeyDetail = view;
        view = finder.findRequiredView(source, R.id.isjiazhao, "field 'isjiazhao'");
        target.isjiazhao = finder.castView(view, R.id.isjiazhao, "field 'isjiazhao'");
        view = finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn, "field 'tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn'");
        target.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn = finder.castView(view, R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn, "field 'tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn'");
        // This view fills tv_add_vehicle_belong_key and also triggers onSelectCarType. The icon
        // bound further down calls the same method, so a tap on either the text view or the icon
        // reaches the same handler.
        view = finder.findRequiredView(source, R.id.tv_add_vehicle_belong_key, "field 'tv_add_vehicle_belong_key' and method 'onSelectCarType'");
        target.tv_add_vehicle_belong_key = finder.castView(view, R.id.tv_add_vehicle_belong_key, "field 'tv_add_vehicle_belong_key'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        // No argument is passed, so onSelectCarType receives nothing that tells it
                        // whether the text view or the icon was tapped.
                        target.onSelectCarType();
                    }
                });
        view = finder.findRequiredView(source, R.id.layout_add_vehicle_type, "field 'layout_add_vehicle_type'");
        target.layout_add_vehicle_type = finder.castView(view, R.id.layout_add_vehicle_type, "field 'layout_add_vehicle_type'");
        view = finder.findRequiredView(source, R.id.tv_add_vehicle_num_type, "field 'tv_add_vehicle_num_type'");
        target.tv_add_vehicle_num_type = finder.castView(view, R.id.tv_add_vehicle_num_type, "field 'tv_add_vehicle_num_type'");
        // The five views from lanpai to lvpai are bound one after another with no handlers. All
        // five ids must be present in source, and each is checked separately against its own field
        // type.
        view = finder.findRequiredView(source, R.id.lanpai, "field 'lanpai'");
        target.lanpai = finder.castView(view, R.id.lanpai, "field 'lanpai'");
        view = finder.findRequiredView(source, R.id.huangpai, "field 'huangpai'");
        target.huangpai = finder.castView(view, R.id.huangpai, "field 'huangpai'");
        view = finder.findRequiredView(source, R.id.baipai, "field 'baipai'");
        target.baipai = finder.castView(view, R.id.baipai, "field 'baipai'");
        view = finder.findRequiredView(source, R.id.heipai, "field 'heipai'");
        target.heipai = finder.castView(view, R.id.heipai, "field 'heipai'");
        view = finder.findRequiredView(source, R.id.lvpai, "field 'lvpai'");
        target.lvpai = finder.castView(view, R.id.lvpai, "field 'lvpai'");
        view = finder.findRequiredView(source, R.id.et_add_real_name, "field 'realName'");
        target.realName = finder.castView(view, R.id.et_add_real_name, "field 'realName'");
        // From here on, views are looked up only to host listeners and are stored in no field.
        // Their descriptions name only the method, and reset has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.goBack(p0);
                    }
                });
        // addVip takes no parameters, so nothing about the clicked view reaches it; the view is
        // found here only so the listener has something to sit on.
        view = finder.findRequiredView(source, R.id.btn_add_vehicle_query, "method 'addVip'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.addVip();
                    }
                });
        // Second view wired to onSelectCarType. Together with tv_add_vehicle_belong_key, two views
        // share that handler, and this icon view is kept in no field.
        view = finder.findRequiredView(source, R.id.iv_add_vehicle_belong_key_icon, "method 'onSelectCarType'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onSelectCarType();
                    }
                });
        // dialog_cancel_btn is searched for in source like any other id, so it must be present
        // there when inject runs, or injection stops at this point. Its handler cannel takes no
        // argument.
        view = finder.findRequiredView(source, R.id.dialog_cancel_btn, "method 'cannel'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.cannel();
                    }
                });
        // widget_belong_01 through widget_belong_31 each get their own listener instance, and all
        // 31 call onCarBelongClick. That handler can tell them apart only by the Button it
        // receives.
        view = finder.findRequiredView(source, R.id.widget_belong_01, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        // castParam casts the clicked view to Button when the click happens, not
                        // during inject. If a widget_belong view is not a Button, inject still
                        // succeeds and the exception appears on the first tap, naming doClick
                        // argument 0 and onCarBelongClick parameter 0.
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        // Same binding as widget_belong_01. For example, a tap on widget_belong_02 hands
        // onCarBelongClick the Button with that id.
        view = finder.findRequiredView(source, R.id.widget_belong_02, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_03, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        // Each repeated block creates a new anonymous listener object with the same behaviour. A
        // view added to the layout under a new id gets no handler unless a block like this one is
        // added for it.
        view = finder.findRequiredView(source, R.id.widget_belong_04, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_05, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_06, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_07, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        // The order of these blocks does not change behaviour, since each lookup and listener
        // touches only its own id. If one id is missing, inject aborts partway: fields and
        // listeners set before it stay set, and those after it are never set.
        view = finder.findRequiredView(source, R.id.widget_belong_08, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_09, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_10, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_11, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        // None of the widget_belong views is kept in a field. Nothing here gives the activity a
        // reference to them except the Button passed to onCarBelongClick during a click.
        view = finder.findRequiredView(source, R.id.widget_belong_12, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_13, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_14, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_15, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        // Each listener captures target, so the activity stays reachable from these views for as
        // long as the views keep their listeners, and reset does not remove them.
        view = finder.findRequiredView(source, R.id.widget_belong_16, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_17, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_18, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_19, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        // The type argument Button given to castParam must match onCarBelongClick's parameter
        // type. The call only compiles against the activity's signature, so changing that
        // parameter needs the same change in each of these blocks.
        view = finder.findRequiredView(source, R.id.widget_belong_20, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_21, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_22, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_23, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        // The debounce flag is shared with every other listener in this class. A tap on one
        // widget_belong view right after a tap on any other bound view, before the flag is turned
        // back on, is dropped.
        view = finder.findRequiredView(source, R.id.widget_belong_24, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_25, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_26, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_27, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_28, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_29, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.widget_belong_30, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
        // Last of the 31 widget_belong bindings. Once it returns, every field above holds a view
        // from source and every handler listed is attached.
        view = finder.findRequiredView(source, R.id.widget_belong_31, "method 'onCarBelongClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        // The two zero indices tell castParam's error message which value failed
                        // to cast. doClick has a single argument and onCarBelongClick a single
                        // parameter, so both indices are 0.
                        target.onCarBelongClick(
                                finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
                        );
                    }
                });
    }

    /**
     * Sets the 27 fields that inject filled back to null, so the activity drops its references to
     * those views. The views themselves are not touched, so their click listeners stay attached
     * and still point at target; a handler that runs after reset and reads one of these fields
     * finds null.
     */
    @Override public void reset(T target) {
        target.shenzheng = null;
        target.shenfan = null;
        target.youjiahzao = null;
        target.wujiaozhao = null;
        target.bendi = null;
        target.bensheng = null;
        target.shengwai = null;
        target.et_add_vehicle_num = null;
        target.et_add_vehicle_engine_num = null;
        target.address = null;
        target.phone = null;
        target.jiashizhenghao = null;
        target.danganbianhao = null;
        target.topHeadTitile = null;
        target.layout_select_vehicle_number_type = null;
        // Cleared like the others even though inject stored it without a cast. This list matches
        // inject's field assignments one for one, so adding a bound field means adding a line in
        // both places.
        target.layoutSelectBelongKeyDetail = null;
        target.isjiazhao = null;
        target.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn = null;
        target.tv_add_vehicle_belong_key = null;
        target.layout_add_vehicle_type = null;
        target.tv_add_vehicle_num_type = null;
        target.lanpai = null;
        target.huangpai = null;
        target.baipai = null;
        target.heipai = null;
        target.lvpai = null;
        // realName is the last field set in inject and the last cleared. Views bound only for
        // listeners need no line here because no field holds them.
        target.realName = null;
    }
}
