// Stand-in for the ad SDK, which no reachable registry serves.
package com.tb.mob.config;

public class TbInitConfig {

    private String appId;

    public static class Builder {

        private final TbInitConfig config = new TbInitConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public TbInitConfig build() {
            return config;
        }
    }
}
