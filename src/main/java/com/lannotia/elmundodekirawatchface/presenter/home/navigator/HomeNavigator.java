/*
 * Gives the home screen its navigation: it keeps the HomeActivity it is given and passes each
 * about, contact and FAQ request to the shared defaults in CommonCoreNavigator.
 */
package com.lannotia.elmundodekirawatchface.presenter.home.navigator;

import com.lannotia.android.core.presenter.base.navigator.CommonCoreNavigator;
import com.lannotia.elmundodekirawatchface.presenter.home.ui.activity.HomeActivity;

public final class HomeNavigator implements CommonCoreNavigator<HomeActivity> {
    private final HomeActivity context;

    public HomeNavigator(HomeActivity context) {
        this.context = context;
    }

    @Override
    public HomeActivity getContext() {
        return context;
    }

    @Override
    public void goToAboutInfo() {
        // Passes this navigator itself, so the shared code acts on the held activity.
        CommonCoreNavigator.DefaultImpls.goToAboutInfo(this);
    }

    @Override
    public void goToContactUs() {
        CommonCoreNavigator.DefaultImpls.goToContactUs(this);
    }

    @Override
    public void goToFaq() {
        CommonCoreNavigator.DefaultImpls.goToFaq(this);
    }
}
