/*
 * Binds the 31 car-belong buttons and the dialog's cancel button to their click handlers when the
 * dialog calls ButterKnife.inject on itself in onCreate. For each id, inject looks up the view
 * through the finder in the source and attaches a debouncing listener that calls into the target.
 * All 31 widget_belong ids go to onCarBelongClick, with the tapped view cast to Button.
 * dialog_cancel_btn goes to onOkClick. The anonymous listeners capture the target, so they keep
 * calling that same dialog instance for as long as the views hold them. No field of the target is
 * assigned, which is why reset has nothing to do.
 */
package com.solbedex.java.itraffic.views.mvp.activity.listviewfilteractivity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solbedex.java.itraffic.R;

/**
 * T is bounded to AddCarBelongDialog so the handlers can be called on target directly. ButterKnife
 * finds this injector by appending $$ViewInjector to the target's class name, so the class name
 * must keep matching the dialog's.
 */
public class AddCarBelongDialog$$ViewInjector<T extends AddCarBelongDialog> implements ButterKnife.Injector<T> {
    /**
     * Each lookup uses findRequiredView. If the layout passed as source lacks any of the 32 ids,
     * injection stops with an exception at that id, and the ids after it never get listeners. The
     * quoted text is used only to name the handler in that error message.
     */
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // view1 holds only the first button. Every later lookup reuses view2, which works because
        // each listener is attached before the variable is overwritten, and no listener reads the
        // variable afterwards.
        View view1 = (View) finder.findRequiredView(source, R.id.widget_belong_01, "method 'onCarBelongClick'");
        // DebouncingOnClickListener shares one enabled flag across all its instances and turns it
        // back on via a posted runnable. A second tap that lands before that runnable runs, even
        // on a different letter button, is dropped, so only the first choice reaches the dialog.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            // doClick runs on the main thread in response to the tap, once the debounce check has
            // passed. This lets the handler touch the dialog's views directly.
            public void doClick(View v) {
                // castParam casts the clicked view to Button for the handler's first parameter. If
                // a belong id ever points at a non-Button view, the click fails with a message
                // naming doClick argument 0 and onCarBelongClick parameter 0, rather than with a
                // bare ClassCastException.
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        // Buttons 02 to 31 are wired exactly like 01 and differ only by id. The handler tells them
        // apart by reading each button's own text, never its id.
        View view2 = (View) finder.findRequiredView(source, R.id.widget_belong_02, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_03, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_04, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_05, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_06, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_07, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_08, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_09, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        // Because the dialog forwards only the trimmed label, two buttons with the same text look
        // identical to the listener, even though their ids differ here.
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_10, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_11, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_12, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_13, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_14, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_15, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_16, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_17, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_18, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_19, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_20, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_21, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_22, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_23, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_24, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_25, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_26, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_27, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_28, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_29, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_30, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        // This is the last letter button. The dialog's @OnClick list names these same 31 ids, so a
        // new belong button needs a matching id both in that list and in a binding block here.
        view2 = (View) finder.findRequiredView(source, R.id.widget_belong_31, "method 'onCarBelongClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCarBelongClick((Button) finder.castParam(v, "doClick", 0, "onCarBelongClick", 0));
            }
        });
        // dialog_cancel_btn goes to onOkClick, which in the dialog forwards to the listener's
        // onCancel. No binding in inject leads to the listener's onOk.
        view2 = (View) finder.findRequiredView(source, R.id.dialog_cancel_btn, "method 'onOkClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                // onOkClick takes no parameters, so there is no castParam step and the clicked
                // view is not passed on.
                target.onOkClick();
            }
        });
    }

    /**
     * inject stores no view references on the target, so there is nothing to clear here. The click
     * listeners stay attached to their views after reset is called.
     */
    public void reset(T t) {

    }
}
