package com.google.android.exoplayer2.ext.cronet;

import android.content.Context;

import androidx.annotation.Nullable;

import org.chromium.net.CronetEngine;
import org.chromium.net.CronetProvider;

/**
 * Stand-in for ExoPlayer's cronet extension, which isn't served: builds an engine from the first
 * enabled Cronet provider of the device (cronet-api's own lookup), the fallback provider last.
 */
public final class CronetUtil {

    private CronetUtil() {
    }

    /** Returns null when no provider is enabled or none can build an engine. */
    @Nullable
    public static CronetEngine buildCronetEngine(Context context) {
        CronetProvider fallback = null;
        for (CronetProvider provider : CronetProvider.getAllProviders(context)) {
            if (!isEnabled(provider)) continue;
            if (CronetProvider.PROVIDER_NAME_FALLBACK.equals(provider.getName())) {
                fallback = provider;
                continue;
            }
            CronetEngine engine = build(provider);
            if (engine != null) return engine;
        }
        // Unlike ExoPlayer's CronetUtil, which drops the fallback provider and returns null
        // instead, this builds the fallback engine when no other provider gives one.
        return fallback != null ? build(fallback) : null;
    }

    /** A provider that can't tell (Play services missing, say) counts as not enabled. */
    private static boolean isEnabled(CronetProvider provider) {
        try {
            return provider.isEnabled();
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Nullable
    private static CronetEngine build(CronetProvider provider) {
        try {
            return provider.createBuilder().build();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
