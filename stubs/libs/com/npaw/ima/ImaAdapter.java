package com.npaw.ima;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.npaw.youbora.lib6.YouboraLog;

/**
 * Stand-in for the Youbora (NPAW) IMA ads adapter, which isn't served: writes the ad events and
 * errors it hears to {@link YouboraLog}.
 */
public class ImaAdapter implements AdEvent.AdEventListener, AdErrorEvent.AdErrorListener {

    public ImaAdapter() {
    }

    public ImaAdapter(AdsLoader adsLoader) {
        if (adsLoader != null) adsLoader.addAdErrorListener(this);
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {
        YouboraLog.debug("ad event " + adEvent.getType());
    }

    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {
        YouboraLog.debug("ad error " + adErrorEvent.getError());
    }
}
