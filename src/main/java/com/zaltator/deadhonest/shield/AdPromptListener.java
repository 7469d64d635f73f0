/*
 * Forwards ad-prompt callbacks from the ad layer to native game code through NativeBridge, passing
 * counts on unchanged; showEvaluateGame is left empty, so that callback does nothing.
 */
package com.zaltator.deadhonest.shield;

class AdPromptListener extends AdPromptCallback {
    final GameActivity gameActivity;

    AdPromptListener( GameActivity gameActivity ) {
        this.gameActivity = gameActivity;
    }

    @Override
    public void showAdPrompt() {
        NativeBridge.nativeShowAdPrompt();
    }

    @Override
    public void adPromptCount( int clickNum ) {
        // clickNum reaches native code exactly as received, with no range check here.
        NativeBridge.nativeAdPromptCount( clickNum );
    }

    @Override
    public void maxAdPromptNum( int num ) {
        NativeBridge.nativeMaxAdPromptNum( num );
    }

    @Override
    public void showEvaluateGame() {
    }

}
