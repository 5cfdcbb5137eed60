// Stand-in for the ad SDK, which no reachable registry serves.
package com.tb.mob.config;

import android.view.ViewGroup;

/**
 * Builder sets codeId and container on one instance, and build returns that same instance.
 */
public class TbSplashConfig {

    private String codeId;

    private ViewGroup container;

    public ViewGroup getContainer() {
        return container;
    }

    public static class Builder {

        private final TbSplashConfig config = new TbSplashConfig();

        public Builder codeId(String codeId) {
            config.codeId = codeId;
            return this;
        }

        public Builder container(ViewGroup container) {
            config.container = container;
            return this;
        }

        public TbSplashConfig build() {
            return config;
        }
    }
}
