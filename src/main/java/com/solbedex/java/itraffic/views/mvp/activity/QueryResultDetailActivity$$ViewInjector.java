/*
 * Binds the fields and click handlers of QueryResultDetailActivity from the inflated layout.
 * Twenty-one views are stored in fields, and the three images, the agreement text and the pay
 * button also get click listeners. Two more views, the title-bar back button and the address
 * label, are looked up only to attach a listener. reset nulls exactly the twenty-one fields and
 * leaves the listeners on their views. Every lookup uses findRequiredView, so a layout missing any
 * of these ids makes inject throw.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

public class QueryResultDetailActivity$$ViewInjector<T extends QueryResultDetailActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair finds the view by id and casts it to the field's declared type; the quoted
        // text names the field in the exception thrown when the id is missing or the cast fails.
        view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
        // The fourteen text views from the notice number down to the payment date are bound the
        // same way and get no listener.
        view = finder.findRequiredView(source, R.id.tv_notice_number, "field 'tvNoticeNumber'");
        target.tvNoticeNumber = finder.castView(view, R.id.tv_notice_number, "field 'tvNoticeNumber'");
        view = finder.findRequiredView(source, R.id.tv_penalty_decision_number, "field 'tvPenaltyDecisionNumber'");
        target.tvPenaltyDecisionNumber = finder.castView(view, R.id.tv_penalty_decision_number, "field 'tvPenaltyDecisionNumber'");
        view = finder.findRequiredView(source, R.id.tv_vehicle_number, "field 'tvVehicleNumber'");
        target.tvVehicleNumber = finder.castView(view, R.id.tv_vehicle_number, "field 'tvVehicleNumber'");
        view = finder.findRequiredView(source, R.id.tv_vehicle_type, "field 'tvVehicleType'");
        target.tvVehicleType = finder.castView(view, R.id.tv_vehicle_type, "field 'tvVehicleType'");
        view = finder.findRequiredView(source, R.id.tv_illegal_time, "field 'tvIllegalTime'");
        target.tvIllegalTime = finder.castView(view, R.id.tv_illegal_time, "field 'tvIllegalTime'");
        view = finder.findRequiredView(source, R.id.tv_illegal_address, "field 'tvIllegalAddress'");
        target.tvIllegalAddress = finder.castView(view, R.id.tv_illegal_address, "field 'tvIllegalAddress'");
        view = finder.findRequiredView(source, R.id.tv_illegal_action, "field 'tvIllegalAction'");
        target.tvIllegalAction = finder.castView(view, R.id.tv_illegal_action, "field 'tvIllegalAction'");
        view = finder.findRequiredView(source, R.id.tv_illegal_point, "field 'tvIllegalPoint'");
        target.tvIllegalPoint = finder.castView(view, R.id.tv_illegal_point, "field 'tvIllegalPoint'");
        view = finder.findRequiredView(source, R.id.tv_illegal_money, "field 'tvIllegalMoney'");
        target.tvIllegalMoney = finder.castView(view, R.id.tv_illegal_money, "field 'tvIllegalMoney'");
        view = finder.findRequiredView(source, R.id.tv_illegal_collection_organization, "field 'tvIllegalCollectionOrganization'");
        target.tvIllegalCollectionOrganization = finder.castView(view, R.id.tv_illegal_collection_organization, "field 'tvIllegalCollectionOrganization'");
        view = finder.findRequiredView(source, R.id.tv_illegal_handling, "field 'tvIllegalHandling'");
        target.tvIllegalHandling = finder.castView(view, R.id.tv_illegal_handling, "field 'tvIllegalHandling'");
        view = finder.findRequiredView(source, R.id.tv_handling_date, "field 'tvHandlingDate'");
        target.tvHandlingDate = finder.castView(view, R.id.tv_handling_date, "field 'tvHandlingDate'");
        view = finder.findRequiredView(source, R.id.tv_pay_status, "field 'tvPayStatus'");
        target.tvPayStatus = finder.castView(view, R.id.tv_pay_status, "field 'tvPayStatus'");
        view = finder.findRequiredView(source, R.id.tv_pay_date, "field 'tvPayDate'");
        target.tvPayDate = finder.castView(view, R.id.tv_pay_date, "field 'tvPayDate'");
        // The three image views share one handler, and the clicked view p0 is passed on so
        // onIllegalImageClickLoading can tell which image was tapped.
        view = finder.findRequiredView(source, R.id.iv_illegal_image_first, "field 'ivIllegalImageFirst' and method 'onIllegalImageClickLoading'");
        target.ivIllegalImageFirst = finder.castView(view, R.id.iv_illegal_image_first, "field 'ivIllegalImageFirst'");
        // Each debouncing listener drops a further click that arrives before the previous one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onIllegalImageClickLoading(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_illegal_image_second, "field 'ivIllegalImageSecond' and method 'onIllegalImageClickLoading'");
        target.ivIllegalImageSecond = finder.castView(view, R.id.iv_illegal_image_second, "field 'ivIllegalImageSecond'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onIllegalImageClickLoading(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_illegal_image_third, "field 'ivIllegalImageThird' and method 'onIllegalImageClickLoading'");
        target.ivIllegalImageThird = finder.castView(view, R.id.iv_illegal_image_third, "field 'ivIllegalImageThird'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onIllegalImageClickLoading(p0);
            }
        });
        // The checkbox is only stored; no click handler is attached to it.
        view = finder.findRequiredView(source, R.id.checkbox_self_handling_agreement, "field 'checkboxSelfHandlingAgreement'");
        target.checkboxSelfHandlingAgreement = finder.castView(view, R.id.checkbox_self_handling_agreement, "field 'checkboxSelfHandlingAgreement'");
        // The description names both field and method because the same view serves both, so a
        // missing id reports the two together.
        view = finder.findRequiredView(source, R.id.tv_self_handling_agreement, "field 'tvSelfHandlingAgreement' and method 'onSelfHandlingAgreement'");
        target.tvSelfHandlingAgreement = finder.castView(view, R.id.tv_self_handling_agreement, "field 'tvSelfHandlingAgreement'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onSelfHandlingAgreement();
            }
        });
        // onIllegalSub takes no view argument, so p0 is ignored here.
        view = finder.findRequiredView(source, R.id.btn_query_result_detail_pay, "field 'btnQueryResultDetailPay' and method 'onIllegalSub'");
        target.btnQueryResultDetailPay = finder.castView(view, R.id.btn_query_result_detail_pay, "field 'btnQueryResultDetailPay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onIllegalSub();
            }
        });
        // This view is bound only for its listener, with no field, so reset below has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onPageBack();
            }
        });
        // Likewise a listener-only binding: tapping the address label runs
        // onIllegalAddressLocation.
        view = finder.findRequiredView(source, R.id.static_text_illegal_address_name, "method 'onIllegalAddressLocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onIllegalAddressLocation();
            }
        });
    }

    /**
     * Sets each injected field to null so the activity no longer references its views; the
     * listeners attached in inject remain on those views.
     */
    @Override public void reset(T target) {
        target.tvTitle = null;
        target.tvNoticeNumber = null;
        target.tvPenaltyDecisionNumber = null;
        target.tvVehicleNumber = null;
        target.tvVehicleType = null;
        target.tvIllegalTime = null;
        target.tvIllegalAddress = null;
        target.tvIllegalAction = null;
        target.tvIllegalPoint = null;
        target.tvIllegalMoney = null;
        target.tvIllegalCollectionOrganization = null;
        target.tvIllegalHandling = null;
        target.tvHandlingDate = null;
        target.tvPayStatus = null;
        target.tvPayDate = null;
        target.ivIllegalImageFirst = null;
        target.ivIllegalImageSecond = null;
        target.ivIllegalImageThird = null;
        target.checkboxSelfHandlingAgreement = null;
        target.tvSelfHandlingAgreement = null;
        target.btnQueryResultDetailPay = null;
    }
}
