/*
 * The guide screen implements this contract. It sets itself up and moves on to the next screen.
 */
package com.solbedex.java.itraffic.views.mvp.view;

public interface IGuideView {

    void initView();

    void uiGotoNext();

}
